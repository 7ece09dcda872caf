/*
 * Runnable that hands a scheduled event and its parameters to the task runner's dispatcher.
 */
package com.google.android.gms.internal.measurement;

final class DispatchTask implements Runnable
{
	private final TaskRunner taskRunner;
	private final ScheduledEvent event;
	private final EventParams params;

	DispatchTask(TaskRunner taskRunner, ScheduledEvent event, EventParams params)
	{
		this.taskRunner = taskRunner;
		this.event = event;
		this.params = params;
	}

	@Override
	public final void run()
	{
		// Pending dispatcher work is flushed before this event is dispatched, in that order.
		taskRunner.dispatcher.flushPending();
		taskRunner.dispatcher.dispatchEvent(event, params);
	}
}
