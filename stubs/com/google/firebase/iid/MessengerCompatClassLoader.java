// Part of Firebase instance id (firebase-iid is not served): the class loader for Play services' reply extras.
package com.google.firebase.iid;

/**
 * Loads the gms MessengerCompat named in a reply as this package's MessengerCompat; any other class as usual.
 */
final class MessengerCompatClassLoader extends ClassLoader {
    MessengerCompatClassLoader() {
        super(MessengerCompatClassLoader.class.getClassLoader());
    }

    @Override
    protected final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if ("com.google.android.gms.iid.MessengerCompat".equals(name)) {
            return MessengerCompat.class;
        }
        return super.loadClass(name, resolve);
    }
}
