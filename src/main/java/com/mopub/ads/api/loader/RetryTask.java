/*
 * When run, moves the callback's task on to its next pair.
 */
package com.mopub.ads.api.loader;

class RetryTask implements Runnable {
  final TaskLoadCallback owner;

  RetryTask(TaskLoadCallback cb) {
    this.owner = cb;
  }

  @Override
  public void run() {
    owner.task.next();
  }
}
