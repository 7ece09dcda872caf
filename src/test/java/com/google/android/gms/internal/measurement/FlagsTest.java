package com.google.android.gms.internal.measurement;

import android.content.ContentValues;
import android.net.Uri;

import com.google.android.gms.stub.FlagConfigProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The flags that a FlagFactory makes read their typed values from the flag provider, with their defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class FlagsTest {
    /**
     * Both the provider and the flags use this URI. Its authority is the one the provider is
     * registered under.
     */
    private static final Uri FLAGS = Uri.parse("content://com.google.android.gms.phenotype/measurement");

    @Test
    public void typedValuesWithDefaults() {
        Robolectric.setupContentProvider(FlagConfigProvider.class, FLAGS.getAuthority());
        // Must run before any flag is read.
        PhenotypeFlag.init(RuntimeEnvironment.getApplication());
        FlagFactory factory = new FlagFactory(FLAGS);
        PhenotypeFlag upload = factory.createLongFlag("upload_interval", 3600000L);
        PhenotypeFlag enabled = factory.createBooleanFlag("enabled", true);
        PhenotypeFlag ratio = factory.createDoubleFlag("ratio", 0.5);
        PhenotypeFlag count = factory.createIntFlag("count", 3);
        PhenotypeFlag host = factory.createStringFlag("host", "default");
        // With nothing set in the provider, each flag gives its default. The ratio is not checked
        // until its value is set.
        assertEquals(3600000L, upload.get());
        assertEquals(true, enabled.get());
        assertEquals(3, count.get());
        assertEquals("default", host.get());

        set("upload_interval", "60000");
        set("enabled", "OFF");
        set("ratio", "0.25");
        set("count", "7");
        set("host", "local");
        assertEquals(60000L, upload.get());
        // "OFF" is read as false.
        assertEquals(false, enabled.get());
        assertEquals(0.25, ratio.get());
        assertEquals(7, count.get());
        assertEquals("local", host.get());

        // Text that does not parse as the flag's type gives the default.
        set("upload_interval", "soon");
        set("enabled", "maybe");
        set("ratio", "half");
        set("count", "7.5");
        // Each unparsable value falls back to the default given at creation, not to the previously
        // set value.
        assertEquals(3600000L, upload.get());
        assertEquals(true, enabled.get());
        assertEquals(0.5, ratio.get());
        // "7.5" is not an int, so count falls back to 3.
        assertEquals(3, count.get());
    }

    @Test
    public void lazyBooleanGivesItsDefaultWhenUnset() {
        PhenotypeFlag.init(RuntimeEnvironment.getApplication());
        // This name is never set in the provider, so the value comes from the default alone.
        assertEquals(true, new LazyBooleanValue("measurement.unset", true).getValue());
    }

    private static void set(String name, String value) {
        ContentValues flag = new ContentValues();
        flag.put("key", name);
        flag.put("value", value);
        RuntimeEnvironment.getApplication().getContentResolver().insert(FLAGS, flag);
    }
}
