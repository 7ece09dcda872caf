// Stand-in for the Mobile Ads SDK's device info snapshot (the SDK, an ad service, is not rebuilt): the values a later
// gather copies, and the device's build.
package com.google.android.gms.internal.ads;

public final class DeviceInfoSnapshot {
    public final boolean canHandleGeo;
    public final boolean canHandleHttp;
    public final String country;
    public final boolean isEmulator;
    public final boolean deviceProperty;
    public final String language;
    public final String adsMarketVersion;
    public final String vendingVersion;
    public final float density;
    public final int screenWidth;
    public final int screenHeight;
    public final String fingerprint;
    public final String device;

    public DeviceInfoSnapshot(int audioMode, boolean canHandleGeo, boolean canHandleHttp, String networkOperator, String country,
            boolean isEnabled, boolean deviceProperty, boolean musicActive, boolean speakerphoneOn, String language,
            String adsMarketVersion, String vendingVersion, int musicVolume, int connectionType, int networkType, int phoneType,
            int ringerMode, int ringVolume, float density, int screenWidth, int screenHeight, double batteryLevel,
            boolean charging, boolean metered, int detailedNetworkState, String fingerprint, boolean hasHardwareSupport,
            String device) {
        this.canHandleGeo = canHandleGeo;
        this.canHandleHttp = canHandleHttp;
        this.country = country;
        this.isEmulator = isEnabled;
        this.deviceProperty = deviceProperty;
        this.language = language;
        this.adsMarketVersion = adsMarketVersion;
        this.vendingVersion = vendingVersion;
        this.density = density;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.fingerprint = fingerprint;
        this.device = device;
    }
}
