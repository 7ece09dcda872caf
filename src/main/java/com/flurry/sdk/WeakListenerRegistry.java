/*
 * Process-wide registry mapping event names to listeners held through WeakRef, so being registered
 * does not keep a listener reachable. Two multimaps are kept in step, one from name to listeners
 * and one from listener to names, and bind, unbind and unregister update both under the instance
 * lock. dispatchEvent takes a copy of the live listeners for the event's name, pruning collected
 * ones on the way, then posts one EventDispatchRunnable per listener to the core's worker.
 */
package com.flurry.sdk;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class WeakListenerRegistry {
    private static WeakListenerRegistry instance;
    private final ListMultiMap<String, WeakRef<EventListener>> listenersByName = new ListMultiMap<>();
    private final ListMultiMap<WeakRef<EventListener>, String> namesByListener = new ListMultiMap<>();

    private WeakListenerRegistry() {
    }

    public static synchronized WeakListenerRegistry getInstance() {
        if (instance == null) {
            instance = new WeakListenerRegistry();
        }
        return instance;
    }

    /* Returns the live listeners for the name and drops the ones already collected. */
    private synchronized List<EventListener> getListeners(String eventName) {
        // A null or empty name has no listeners.
        if (TextUtils.isEmpty(eventName)) {
            return Collections.emptyList();
        }
        ArrayList listeners = new ArrayList();
        Iterator it = this.listenersByName.getValues(eventName).iterator();
        while (it.hasNext()) {
            EventListener eventListener = (EventListener) ((WeakRef) it.next()).get();
            if (eventListener == null) {
                it.remove();
                // A collected wrapper's hash has changed, so its reverse entry is found by walking the keys.
                Iterator keys = this.namesByListener.map.keySet().iterator();
                while (keys.hasNext()) {
                    if (((WeakRef) keys.next()).get() == null) {
                        keys.remove();
                    }
                }
            } else {
                listeners.add(eventListener);
            }
        }
        return listeners;
    }

    /**
     * Not synchronized itself; getListeners takes the lock and returns a copy, so posting to the
     * worker holds no lock.
     */
    public final void dispatchEvent(Event event) {
        for (EventListener eventListener : getListeners(event.getEventName())) {
            FlurryCore.getInstance().postOnWorker(new EventDispatchRunnable(this, eventListener, event));
        }
    }

    public final synchronized void unregister(EventListener eventListener) {
        if (eventListener == null) {
            return;
        }
        // A fresh WeakRef finds the stored entries because WeakRef equality and hashing follow the
        // referent.
        WeakRef<EventListener> weakRef = new WeakRef<>(eventListener);
        for (String name : this.namesByListener.getValues(weakRef)) {
            this.listenersByName.removeValue(name, weakRef);
        }
        // The listener's reverse entry is removed only after the listener has been removed from
        // each of its names.
        this.namesByListener.removeAll(weakRef);
    }

    public final synchronized void bind(String eventName, EventListener eventListener) {
        if (TextUtils.isEmpty(eventName) || eventListener == null) {
            return;
        }
        WeakRef weakRef = new WeakRef(eventListener);
        List list = this.listenersByName.getList(eventName, false);
        // contains uses WeakRef equality, so binding the same listener to the same name twice adds
        // it only once.
        if (list == null || !list.contains(weakRef)) {
            this.listenersByName.addValue(eventName, weakRef);
            this.namesByListener.addValue(weakRef, eventName);
        }
    }

    public final synchronized void unbind(String eventName, EventListener eventListener) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        // Removes only this one name-listener pairing; the listener's other names stay bound.
        WeakRef weakRef = new WeakRef(eventListener);
        this.listenersByName.removeValue(eventName, weakRef);
        this.namesByListener.removeValue(weakRef, eventName);
    }
}
