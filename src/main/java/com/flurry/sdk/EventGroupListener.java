package com.flurry.sdk;

/**
 * Receiver of EventGroup.notifyListener().
 */
public interface EventGroupListener {
    void onGroupNotified();
}
