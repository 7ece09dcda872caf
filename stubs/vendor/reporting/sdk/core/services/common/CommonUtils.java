// Stand-in for the reporting SDK's CommonUtils (not served): the app's install id, icon hash, instance id and manifest meta-data.
package vendor.reporting.sdk.core.services.common;

import vendor.reporting.sdk.core.Fabric;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.UUID;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** A random id, made at the first call and kept in the context's files (a kit's data directory). */
    public static String getAppInstallIdentifier(Context context) {
        File file = new File(context.getFilesDir(), "install_id");
        try {
            if (!file.exists()) {
                Files.write(file.toPath(), UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
            }
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Fabric.getLogger().e("Fabric", "Could not keep the install id", e);
            return null;
        }
    }

    /** The SHA-1 (hex) of the parts that are not null, or null when none is. */
    public static String createInstanceId(String[] parts) {
        StringBuilder joined = new StringBuilder();
        boolean any = false;
        for (String part : parts) {
            if (part != null) {
                joined.append(part);
                any = true;
            }
        }
        return any ? sha1(joined.toString().getBytes(StandardCharsets.UTF_8)) : null;
    }

    /** The SHA-1 (hex) of the app icon's bytes, or null when the app has none. */
    public static String getAppIconHash(Context context) {
        int icon = context.getApplicationInfo().icon;
        if (icon == 0) {
            return null;
        }
        try (InputStream in = context.getResources().openRawResource(icon)) {
            return sha1(in.readAllBytes());
        } catch (Exception e) {
            return null;
        }
    }

    /** The app's manifest meta-data string under the key, or null. */
    public static String getMetadataValue(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String sha1(byte[] bytes) {
        try {
            return String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(bytes)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
