/*
 * Gathers the device's audio, network, battery, locale, installed handlers, store versions and
 * screen metrics, and packs them into a DeviceInfoSnapshot through buildInfo. The Context-only
 * constructor probes everything. The second constructor re-reads only the changing state (audio,
 * telephony, battery) plus build and hardware details, and copies the rest from an earlier
 * snapshot. Both constructors call the three gather methods first; the audio and battery gatherers
 * write fallback values when their source is unavailable.
 */
package com.google.android.gms.internal.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.internal.AdServices;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.common.util.DeviceProperties;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.Locale;

public final class DeviceInfo {
    private int audioMode;
    private double batteryLevel;
    private int connectionType;
    private boolean canHandleGeo;
    private boolean canHandleHttp;
    private String country;
    private float density;
    private String adsMarketVersion;
    private String vendingVersion;
    private String device;
    private String networkOperator;
    private String language;
    private String fingerprint;
    private int detailedNetworkState;
    private int networkType;
    private boolean isEmulator;
    private int phoneType;
    private int ringVolume;
    private int screenHeight;
    private int screenWidth;
    private int musicVolume;
    private int ringerMode;
    private boolean musicActive;
    private boolean deviceProperty;
    private boolean charging;
    private boolean hasHardwareSupport;
    private boolean metered;
    private boolean speakerphoneOn;

    /**
     * Full probe. Display values come last because a null Resources or DisplayMetrics causes an
     * early return, which leaves density and screen size at zero.
     */
    public DeviceInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        gatherAudioInfo(context);
        gatherTelephonyInfo(context);
        gatherBatteryInfo(context);
        Locale locale = Locale.getDefault();
        // Asks the package manager whether any activity can view a geo URI or a web URI. A null
        // result, including one produced by a caught failure, counts as no handler.
        this.canHandleGeo = resolveUri(packageManager, "geo:0,0?q=donuts") != null;
        this.canHandleHttp = resolveUri(packageManager, "http://www.google.com") != null;
        this.country = locale.getCountry();
        AdsFlagStore.getClientUtils();
        this.isEmulator = ClientUtils.isEmulator();
        this.deviceProperty = DeviceProperties.isSidewinder(context);
        this.language = locale.getLanguage();
        this.adsMarketVersion = getMarketVersion(context, packageManager);
        this.vendingVersion = getVendingVersion(context, packageManager);
        Resources resources = context.getResources();
        if (resources == null) {
            return;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return;
        }
        this.density = displayMetrics.density;
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
    }

    /**
     * Refresh path: the changing state is read fresh, while locale, handlers, versions and screen
     * metrics are copied from the snapshot, which skips the package manager lookups.
     */
    public DeviceInfo(Context context, DeviceInfoSnapshot deviceInfoSnapshot) {
        context.getPackageManager();
        gatherAudioInfo(context);
        gatherTelephonyInfo(context);
        gatherBatteryInfo(context);
        this.fingerprint = Build.FINGERPRINT;
        this.device = Build.DEVICE;
        // The hardware check runs only on Honeycomb or later; the && short-circuits it otherwise.
        this.hasHardwareSupport = PlatformVersion.isAtLeastHoneycomb() && HardwareSupport.isAvailable(context);
        this.canHandleGeo = deviceInfoSnapshot.canHandleGeo;
        this.canHandleHttp = deviceInfoSnapshot.canHandleHttp;
        this.country = deviceInfoSnapshot.country;
        this.isEmulator = deviceInfoSnapshot.isEmulator;
        this.deviceProperty = deviceInfoSnapshot.deviceProperty;
        this.language = deviceInfoSnapshot.language;
        this.adsMarketVersion = deviceInfoSnapshot.adsMarketVersion;
        this.vendingVersion = deviceInfoSnapshot.vendingVersion;
        this.density = deviceInfoSnapshot.density;
        this.screenWidth = deviceInfoSnapshot.screenWidth;
        this.screenHeight = deviceInfoSnapshot.screenHeight;
    }

    /**
     * Any Throwable from resolution is reported and turned into null, so callers see a failure the
     * same way as no match.
     */
    private static ResolveInfo resolveUri(PackageManager packageManager, String uriString) {
        try {
            return packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse(uriString)), 65536);
        } catch (Throwable th) {
            AdServices.getErrorReporter().report(th, "DeviceInfo.getResolveInfo");
            return null;
        }
    }

    /**
     * Returns versionCode.packageName for the activity that handles the store details URI; for
     * example, 123 and com.example give 123.com.example. Returns null at any missing step or for
     * an unknown package.
     */
    private static String getMarketVersion(Context context, PackageManager packageManager) {
        ResolveInfo resolveUri = resolveUri(packageManager, "market://details?id=com.google.android.gms.ads");
        if (resolveUri == null) {
            return null;
        }
        ActivityInfo activityInfo = resolveUri.activityInfo;
        if (activityInfo == null) {
            return null;
        }
        try {
            PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(activityInfo.packageName, 0);
            if (packageInfo == null) {
                return null;
            }
            int versionCode = packageInfo.versionCode;
            String packageName = activityInfo.packageName;
            // The capacity covers up to 11 characters for the int plus the dot before the package
            // name.
            StringBuilder stringBuilder = new StringBuilder(12 + String.valueOf(packageName).length());
            stringBuilder.append(versionCode);
            stringBuilder.append(".");
            stringBuilder.append(packageName);
            return stringBuilder.toString();
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    private static String getVendingVersion(Context context, PackageManager packageManager) {
        try {
            // Catches every Exception, so a missing store package just yields null.
            PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo("com.android.vending", 128);
            if (packageInfo == null) {
                return null;
            }
            int versionCode = packageInfo.versionCode;
            String packageName = packageInfo.packageName;
            StringBuilder stringBuilder = new StringBuilder(12 + String.valueOf(packageName).length());
            stringBuilder.append(versionCode);
            stringBuilder.append(".");
            stringBuilder.append(packageName);
            return stringBuilder.toString();
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Returns only after all six reads succeed. If the manager is missing or any read throws,
     * every audio field is reset to the fallback below, including values already read; audioMode
     * becomes -2.
     */
    private final void gatherAudioInfo(Context context) {
        AudioManager obj = (AudioManager) context.getSystemService("audio");
        if (obj != null) {
            try {
                this.audioMode = obj.getMode();
                this.musicActive = obj.isMusicActive();
                this.speakerphoneOn = obj.isSpeakerphoneOn();
                this.musicVolume = obj.getStreamVolume(3);
                this.ringerMode = obj.getRingerMode();
                this.ringVolume = obj.getStreamVolume(2);
                return;
            } catch (Throwable th) {
                AdServices.getErrorReporter().report(th, "DeviceInfo.gatherAudioInfo");
            }
        }
        this.audioMode = -2;
        this.musicActive = false;
        this.speakerphoneOn = false;
        this.musicVolume = 0;
        this.ringerMode = 0;
        this.ringVolume = 0;
    }

    @TargetApi(16)
    private final void gatherTelephonyInfo(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        this.networkOperator = telephonyManager.getNetworkOperator();
        this.networkType = telephonyManager.getNetworkType();
        this.phoneType = telephonyManager.getPhoneType();
        // These defaults hold when the network-state permission is missing: connection type -2,
        // not metered, detailed state -1. With the permission but no active network, the
        // connection type becomes -1.
        this.connectionType = -2;
        this.metered = false;
        this.detailedNetworkState = -1;
        AdServices.getAdUtils();
        if (AdUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                this.connectionType = activeNetworkInfo.getType();
                // Stores the ordinal of the detailed-state enum, so the value follows that enum's
                // declaration order.
                this.detailedNetworkState = activeNetworkInfo.getDetailedState().ordinal();
            } else {
                this.connectionType = -1;
            }
            // Metered status is queried only on API 16 and above; older devices keep false.
            if (Build.VERSION.SDK_INT >= 16) {
                this.metered = connectivityManager.isActiveNetworkMetered();
            }
        }
    }

    private final void gatherBatteryInfo(Context context) {
        // With a null receiver, this returns the last sticky battery broadcast without registering
        // anything, or null if there is none.
        Intent registerReceiver = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (registerReceiver != null) {
            int intExtra = registerReceiver.getIntExtra("status", -1);
            // Float division gives the fraction of full charge; for example, level 45 and scale
            // 100 give 0.45.
            this.batteryLevel = (float) registerReceiver.getIntExtra("level", -1) / registerReceiver.getIntExtra("scale", -1);
            // Status 2 and status 5 both count as charging.
            this.charging = intExtra == 2 || intExtra == 5;
            return;
        }
        // -1 signals that no battery broadcast was available.
        this.batteryLevel = -1.0d;
        this.charging = false;
    }

    /**
     * Copies the current field values into a new snapshot; any field the constructor did not set
     * passes its Java default.
     */
    public final DeviceInfoSnapshot buildInfo() {
        return new DeviceInfoSnapshot(this.audioMode, this.canHandleGeo, this.canHandleHttp, this.networkOperator, this.country, this.isEmulator, this.deviceProperty, this.musicActive, this.speakerphoneOn, this.language, this.adsMarketVersion, this.vendingVersion, this.musicVolume, this.connectionType, this.networkType, this.phoneType, this.ringerMode, this.ringVolume, this.density, this.screenWidth, this.screenHeight, this.batteryLevel, this.charging, this.metered, this.detailedNetworkState, this.fingerprint, this.hasHardwareSupport, this.device);
    }
}
