package com.google.android.gms.common.api.internal;

import android.app.Application;

import com.calnebex.volume_booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * GoogleAppInfo takes the app id and the measurement flag from the app's resources.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleAppInfoTest {

    @Test
    public void initializeReadsTheAppIdAndMeasurementFlag() {
        Application app = RuntimeEnvironment.getApplication();
        // initialize reads the google_app_id string from the app's resources, and the getter
        // returns that value.
        assertTrue(GoogleAppInfo.initialize(app).isSuccess());
        assertEquals(app.getString(R.string.google_app_id), GoogleAppInfo.getGoogleAppId());
        // With these resources, measurement is not explicitly disabled.
        assertFalse(GoogleAppInfo.isMeasurementExplicitlyDisabled());
    }
}
