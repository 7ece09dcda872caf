package com.flurry.sdk;

/**
 * Receiver of EventGroup.notifyListener().
 */
public interface EventGroupListener {
    void O00000o0();
}
