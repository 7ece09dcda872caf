// Stand-in for the reporting SDK's DeviceIdentifier (not served): the device's Android id.
package vendor.reporting.sdk.core.services.common;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdentifier {
    public String getDeviceIdentifier(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
