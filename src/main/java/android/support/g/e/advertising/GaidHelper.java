package android.support.g.e.advertising;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;

/**
 * Reads the Google advertising id by binding the Play services identifier service. Blocks, so it
 * must be called off the main thread.
 */
public class GaidHelper {

    public static GaidInfo getGaidInfo(Context context) throws Exception {
        // The service connection is reported on the main thread, so waiting for it there could
        // never finish.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // Checked first, so a device without the service fails with a clear IOException before any
        // bind.
        if (context.getPackageManager().resolveService(intent, 0) == null) {
            throw new IOException("Google Play services not available");
        }
        AdServiceConnection connection = new AdServiceConnection();
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException("Google Play connection failed");
        }
        try {
            AdvertisingIdProxy proxy = new AdvertisingIdProxy(connection.takeBinder());
            return new GaidInfo(proxy.getAdvertisingId(), proxy.isLimitAdTrackingEnabled(true));
        } finally {
            // Unbound in every case, also when the proxy calls throw.
            context.unbindService(connection);
        }
    }
}
