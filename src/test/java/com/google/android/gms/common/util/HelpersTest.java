package com.google.android.gms.common.util;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.stats.ConnectionTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The common helpers as their callers use them.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void arraysCollectionsAndBase64() {
        String[] features = {"a", "b", "a", "c"};
        assertTrue(ArrayUtils.contains(features, "c"));
        // A null array gives -1 instead of throwing.
        assertEquals(-1, ArrayUtils.indexOf(null, "a"));
        // Both copies of "a" are removed, and the remaining elements keep their order.
        assertArrayEquals(new String[]{"b", "c"}, ArrayUtils.removeElements(features, "a"));
        // Several values can be removed in one call.
        assertArrayEquals(new String[]{"b"}, ArrayUtils.removeElements(features, "a", "c"));
        StringBuilder text = new StringBuilder();
        ArrayUtils.writeArray(text, new int[]{1, 2, 3});
        // Numbers are written bare, strings in double quotes, comma-separated without brackets,
        // and append returns the same builder.
        ArrayUtils.writeStringArray(text.append(';'), new String[]{"x", "y"});
        assertEquals("1,2,3;\"x\",\"y\"", text.toString());

        Set<Object> set = CollectionUtils.setOf("a", "b", "c", "d", "e");
        assertEquals(5, set.size());
        Map<Object, Object> map = CollectionUtils.mapOf(new Object[]{"k1", "k2"}, new Object[]{1, 2});
        assertEquals(2, map.get("k2"));
        try {
            // Key and value arrays of different lengths throw IllegalArgumentException.
            CollectionUtils.mapOf(new Object[]{"k1"}, new Object[]{1, 2});
            throw new AssertionError("lengths differ");
        } catch (IllegalArgumentException expected) {
        }

        byte[] bytes = {(byte) 0xfb, (byte) 0xff, 0x01};
        // This uses the standard alphabet with a trailing newline: bytes fb ff 01 split into 62,
        // 63, 60 and 1, giving "+/8B".
        assertEquals("+/8B\n", Base64Utils.encode(bytes));
        // The URL-safe form uses "-" and "_" in place of "+" and "/" and has no newline.
        assertEquals("-_8B", Base64Utils.encodeUrlSafe(bytes));
        // Decoding accepts the trailing newline the encoder adds.
        assertArrayEquals(bytes, Base64Utils.decode(Base64Utils.encode(bytes)));
        assertArrayEquals(bytes, Base64Utils.decodeUrlSafe(Base64Utils.encodeUrlSafe(bytes)));
    }

    @Test
    public void packagesClockAndConnectionTracker() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        gms.applicationInfo.metaData = new Bundle();
        gms.applicationInfo.metaData.putInt("com.google.android.gms.version", 12451000);
        // FLAG_STOPPED marks the package as stopped, and the bind to it below is refused.
        gms.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(gms);
        // versionCode is left at 0, so the 12451000 must come from the
        // "com.google.android.gms.version" metadata.
        assertEquals(12451000, PackageUtils.getVersionCode(app, "com.google.android.gms"));
        // An absent package gives -1 instead of throwing.
        assertEquals(-1, PackageUtils.getVersionCode(app, "com.example.absent"));
        assertTrue(PackageUtils.isPackageStopped(app, "com.google.android.gms"));
        // An absent package does not count as stopped.
        assertFalse(PackageUtils.isPackageStopped(app, "com.example.absent"));

        Clock clock = DefaultClock.getInstance();
        long before = System.currentTimeMillis();
        assertTrue(clock.currentTimeMillis() >= before);

        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent toStopped = new Intent().setComponent(new ComponentName("com.google.android.gms", "com.google.android.gms.Service"));
        // Binding to the stopped package returns false instead of starting it.
        assertFalse(ConnectionTracker.getInstance().bindService(app, toStopped, connection, 1));
        Intent toRunning = new Intent("com.example.BIND").setPackage("com.example.running");
        // Flag 1 is Context.BIND_AUTO_CREATE.
        assertTrue(ConnectionTracker.getInstance().bindService(app, toRunning, connection, 1));
        ConnectionTracker.getInstance().unbindService(app, connection);
        // The unbind reaches the Context with the same connection object.
        assertEquals(Arrays.asList(connection), shadowOf(app).getUnboundServiceConnections());
    }
}
