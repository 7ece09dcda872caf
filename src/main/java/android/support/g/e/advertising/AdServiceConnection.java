/*
 * Passes the binder from a bound service's connection callback to a thread blocked in takeBinder,
 * through a one-slot blocking queue.
 */
package android.support.g.e.advertising;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

final class AdServiceConnection implements ServiceConnection {

    /**
     * Set by the first takeBinder call, so any second call on the same connection throws
     * IllegalStateException.
     */
    boolean mWasBound = false;

    /**
     * Capacity 1, so put in onServiceConnected blocks while an earlier binder is still waiting to
     * be taken.
     */
    private final LinkedBlockingQueue<IBinder> mQueue = new LinkedBlockingQueue<>(1);

    public IBinder takeBinder() throws InterruptedException {
        if (mWasBound) {
            throw new IllegalStateException();
        }
        mWasBound = true;
        return mQueue.take();
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            mQueue.put(iBinder);
        } catch (InterruptedException unused) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
