// Part of Firebase instance id (firebase-iid is not served): the class loader for Play services' reply extras.
package com.google.firebase.iid;

/**
 * Loads the MessengerCompat named in a reply as zzi; any other class as usual.
 */
final class oooOoO extends ClassLoader {
    oooOoO() {
        super(oooOoO.class.getClassLoader());
    }

    @Override
    protected final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if ("com.google.android.gms.iid.MessengerCompat".equals(name)) {
            return zzi.class;
        }
        return super.loadClass(name, resolve);
    }
}
