package com.flurry.sdk;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/* Weak reference that compares and hashes by its referent. */
public final class WeakRef<T> extends WeakReference<T> {
    public WeakRef(T t) {
        super(t);
    }

    @Override
    public final boolean equals(Object obj) {
        T t = get();
        // A collected wrapper equals only itself, as its hash falls back to identity.
        if (t == null) {
            return super.equals(obj);
        }
        if (obj instanceof Reference) {
            return t.equals(((Reference) obj).get());
        }
        return t.equals(obj);
    }

    @Override
    public final int hashCode() {
        T t = get();
        // Once the referent is collected the hash falls back to identity, so a cleared wrapper's
        // hash can change.
        if (t == null) {
            return super.hashCode();
        }
        return t.hashCode();
    }
}
