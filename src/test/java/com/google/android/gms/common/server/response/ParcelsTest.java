package com.google.android.gms.common.server.response;

import android.accounts.Account;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.common.stats.WakeLockEventCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The project's creators read what the served classes write: each object read back writes the
 * same bytes again, or holds the same values.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {

    private static Object read(Parcelable written, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        // The parcel is rewound to the start, since the creator reads from the current position.
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        // The creator must read exactly what writeToParcel wrote; bytes left over mean a field was
        // skipped.
        assertEquals("read to the end", parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    private static byte[] bytes(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        // marshall returns the raw bytes, so two parcels can be compared byte for byte.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    private static void assertReadsBack(Parcelable written, Parcelable.Creator creator) {
        // This compares bytes instead of objects: the object read back must write the same bytes
        // as the original.
        assertArrayEquals(written.getClass().getSimpleName(), bytes(written), bytes((Parcelable) read(written, creator)));
    }

    @Test
    public void commonObjectsReadBack() {
        Status status = new Status(17, "API unavailable");
        // Each creator is named explicitly, so a creator paired with the wrong class fails the
        // end-of-data check in read.
        assertEquals(status, read(status, new com.google.android.gms.common.api.O00O00Oo()));
        Scope scope = new Scope("https://www.googleapis.com/auth/userinfo.email");
        assertEquals(scope, read(scope, new com.google.android.gms.common.api.O00O000o()));
        WebImage image = new WebImage(Uri.parse("https://example.org/a.png"), 40, 30);
        assertEquals(image, read(image, new com.google.android.gms.common.images.O0000Oo()));

        GetServiceRequest request = new GetServiceRequest(44).setCallingPackage("com.example.app")
                .setScopes(Collections.singleton(scope)).setClientRequestedAccount(new Account("a@example.org", "com.google"));
        GetServiceRequest requestRead = (GetServiceRequest) read(request, new com.google.android.gms.common.internal.O00O0Oo());
        assertEquals(44, requestRead.getServiceId());
        assertEquals("com.example.app", requestRead.getCallingPackage());
        // getScopes returns an array, and the single scope comes back at index 0.
        assertEquals(scope, requestRead.getScopes()[0]);
        assertEquals("a@example.org", requestRead.getClientRequestedAccount().name);

        // Robolectric's CursorWindow cannot be parcelled, so the holder carries no window.
        Bundle metadata = new Bundle();
        metadata.putString("next_page_token", "p2");
        DataHolder holder = new DataHolder(new String[]{"name", "level"}, new CursorWindow[0], 3, metadata);
        DataHolder holderRead = (DataHolder) read(holder, new com.google.android.gms.common.data.O00000o0());
        assertEquals(3, holderRead.getStatusCode());
        // With no window there are no rows, so the count is 0 while the columns and metadata still
        // come back.
        assertEquals(0, holderRead.getCount());
        assertTrue(holderRead.hasColumn("level"));
        assertEquals("p2", holderRead.getMetadata().getString("next_page_token"));

        WakeLockEvent event = new WakeLockEvent(1000L, 7, "wake", 1, new ArrayList<>(Arrays.asList("com.example.app")),
                "key", 50L, 2, "host", "code", 0.5f, 60L, "wake2");
        assertReadsBack(event, new WakeLockEventCreator());
    }

    @Test
    public void serverConvertersAndResponsesReadBack() {
        // add returns the converter, so entries can be chained.
        StringToIntConverter converter = new StringToIntConverter().add("low", 1).add("high", 2);
        StringToIntConverter converterRead = (StringToIntConverter) read(converter, new com.google.android.gms.common.server.converter.O00000Oo());
        assertEquals(Integer.valueOf(2), converterRead.convert("high"));
        // Both directions work after reading: "high" gives 2, and 1 gives back "low".
        assertEquals("low", converterRead.convertBack(1));

        FastJsonResponse.Field field = FastJsonResponse.Field.forInteger("count", 2);
        assertReadsBack(field, new O00000Oo());
        FieldMappingDictionary.FieldMapPair pair = new FieldMappingDictionary.FieldMapPair("count", field);
        assertReadsBack(pair, new O00000o0());
        Map<String, FastJsonResponse.Field<?, ?>> fields = new HashMap<>();
        fields.put("count", field);
        // The entry is keyed by the canonical class name.
        assertReadsBack(new FieldMappingDictionary.Entry(SafeParcelResponse.class.getCanonicalName(), fields), new O0000O0o());

        FieldMappingDictionary dictionary = new FieldMappingDictionary(SafeParcelResponse.class);
        // The root class is registered with the fields, so getFieldMapping finds "count" after
        // reading.
        dictionary.put(SafeParcelResponse.class, fields);
        FieldMappingDictionary dictionaryRead = (FieldMappingDictionary) read(dictionary, new O00000o());
        assertEquals(dictionary.getRootClassName(), dictionaryRead.getRootClassName());
        // The field map is looked up by class, so the dictionary read back must rebuild the
        // class-to-fields map.
        assertEquals("count", dictionaryRead.getFieldMapping(SafeParcelResponse.class).get("count").getOutputFieldName());
        SafeParcelResponse response = new SafeParcelResponse(dictionary, SafeParcelResponse.class.getCanonicalName());
        assertReadsBack(response, new O0000OOo());
    }
}
