/*
 * Wraps one listener for a delivery on behalf of a client, and removes itself from the client's
 * listenerHolders once delivered. deliver reads the listener under the holder's lock, then calls
 * notifyListener outside it, or onListenerUnavailable when the listener was cleared. A second
 * delivery still runs but logs a warning.
 */
package com.google.android.gms.common.internal;

import android.util.Log;

public abstract class ListenerHolder {
    private final BaseGmsClient2 client;
    private Object listener;
    private boolean notified;

    public ListenerHolder(BaseGmsClient2 client, Object listener) {
        this.client = client;
        this.listener = listener;
        this.notified = false;
    }

    protected abstract void onListenerUnavailable();

    protected abstract void notifyListener(Object listener);

    public void deliver() {
        Object currentListener;
        synchronized (this) {
            currentListener = this.listener;
            if (this.notified) {
                String holderText = String.valueOf(this);
                StringBuilder stringBuilder = new StringBuilder(47 + String.valueOf(holderText).length());
                stringBuilder.append("Callback proxy ");
                stringBuilder.append(holderText);
                stringBuilder.append(" being reused. This is not safe.");
                Log.w("GmsClient", stringBuilder.toString());
            }
        }
        if (currentListener != null) {
            try {
                // If notifyListener throws, onListenerUnavailable runs and the exception
                // propagates, so the holder is neither marked notified nor unregistered.
                this.notifyListener(currentListener);
            } catch (RuntimeException e) {
                this.onListenerUnavailable();
                throw e;
            }
        } else {
            this.onListenerUnavailable();
        }
        synchronized (this) {
            this.notified = true;
        }
        this.unregister();
    }

    public void clearListener() {
        synchronized (this) {
            this.listener = null;
        }
    }

    /**
     * Clears first, then takes the client's list lock to remove itself; connect() holds the same
     * lock while clearing every holder.
     */
    public void unregister() {
        this.clearListener();
        synchronized (this.client.listenerHolders) {
            this.client.listenerHolders.remove(this);
        }
    }
}
