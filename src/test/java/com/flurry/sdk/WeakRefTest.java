package com.flurry.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WeakRefTest {

    @Test
    public void aCollectedWrapperEqualsOnlyItself() {
        WeakRef<Object> ref = new WeakRef<>(new Object());
        // Up to 100 GCs until the referent, held by nothing else, is collected.
        for (int i = 0; i < 100 && ref.get() != null; i++) {
            System.gc();
        }
        assertNull(ref.get());
        // Once cleared, the wrapper equals no other wrapper or object, only itself.
        assertFalse(ref.equals(new WeakRef<>("listener")));
        assertFalse(ref.equals("listener"));
        assertTrue(ref.equals(ref));
    }
}
