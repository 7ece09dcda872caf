/*
 * Static, independent helpers that read OS, package-manager and /proc data about the device and
 * the host app, each returning a plain string or int. Lookups that can fail mostly print the stack
 * trace and return a fallback value, such as null, 0 or an empty string, instead of throwing.
 */
package android.support.g.e.advertising;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Build;
import android.provider.Settings;
import android.support.analytics.storage.cc;
import android.text.TextUtils;

import java.io.File;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceInfo {

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    public static String getMetaData(Context context, String metaDataName) {
        String result = null;
        // A null context or an empty name skips the lookup and returns null.
        if (context != null && !TextUtils.isEmpty(metaDataName)) {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // The GET_META_DATA flag is required, otherwise the metaData bundle is not
                    // filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (!(applicationInfo == null || applicationInfo.metaData == null)) {
                        result = applicationInfo.metaData.getString(metaDataName);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static int getVersionCode(Context context) {
        try {
            // Returns 0 when the package cannot be found.
            return context.getPackageManager().getPackageInfo(getPackageName(context), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getDeviceName() {
        String model = Build.MODEL; // 手机型号
        String manufacturer = Build.MANUFACTURER; // 手机制造商
        // An empty manufacturer string falls back to BRAND, and an empty brand falls back to
        // "UNKNOWN".
        if (manufacturer != null && manufacturer.isEmpty()) {
            // replace with BRAND
            manufacturer = Build.BRAND;
            if (manufacturer != null && manufacturer.isEmpty()) {
                manufacturer = "UNKNOWN";
            }
        }
        // build the return string
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase() + " ") || model.toLowerCase().startsWith(manufacturer.toLowerCase() + "_")
                || model.toLowerCase().startsWith(manufacturer.toLowerCase() + "-")) {
            // 如果型号  以厂商开头
            model = model.substring(manufacturer.length() + 1);
        } else {
            // A model that starts with the manufacturer name but has no space, underscore or
            // hyphen after it loses only that prefix; e.g. manufacturer "Acme" with model "ACMEX1"
            // leaves "X1".
            if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
                model = model.substring(manufacturer.length());
            }
        }
        // E.g. manufacturer "Acme" with model "Acme X1": the separator branch strips "Acme ",
        // which gives "ACME X1".
        return manufacturer.toUpperCase() + " " + model;
    }

    public static String getProviderAuthority(Context context) {
        String packageName = context.getPackageName();
        String authority = "not set";
        ProviderInfo[] providers = null;
        try {
            // A null providers array, as for an app that declares no providers, makes the loop
            // throw into the catch, so the result is then an empty string.
            providers = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers;
            // Takes the authority of the first provider whose class name equals cc's name; it
            // stays "not set" when none matches.
            for (ProviderInfo provider : providers) {
                if (provider.name.equals(cc.class.getName())) {
                    authority = provider.authority;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            authority = "";
        }
        return authority;
    }

    public static String getCpuHardware() {
        Scanner reader = null;
        String result = "";
        try {
            reader = new Scanner(new File("/proc/cpuinfo"));
            while (reader.hasNextLine()) {
                String line = reader.nextLine();
                // Only the first line with this exact prefix is used; if there is none, the result
                // stays empty.
                if (line != null && line.startsWith("Hardware\t:")) {
                    String substring = line.substring(line.indexOf(":") + 1);
                    // The lazy group keeps the text up to and including the first digit followed
                    // by a space; e.g. " Acme MSM 8974 ABC" keeps " Acme MSM 8974 ". With no
                    // match, the whole text after the colon is kept.
                    Matcher matcher = Pattern.compile("(.*?[0-9] ).*?", Pattern.DOTALL).matcher(substring);
                    String literalWord = substring;
                    if (matcher.find()) {
                        literalWord = matcher.group(1);
                    }
                    // Drops "Technologies, Inc" with either case of the initial letters, collapses
                    // runs of spaces into one and trims the ends.
                    result = literalWord.replaceAll("[tT]echnologies, [iI]nc", "").replaceAll(" {2,}", " ").trim();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
        return result;

    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

}
