package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public class WakeLockEventCreator
implements Parcelable.Creator {
    /**
     * Reads a WakeLockEvent written in SafeParcel form: the header gives the end position, then
     * tagged fields follow in any order.
     */
    public WakeLockEvent parseFromParcel(Parcel parcel) {
        int endPosition = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults (0, 0.0f or null).
        String field17 = null;
        long field2 = 0;
        long field8 = 0;
        long field16 = 0;
        String field13 = null;
        ArrayList field6 = null;
        String field4 = null;
        String field12 = null;
        String field10 = null;
        int field1 = 0;
        int field5 = 0;
        int field11 = 0;
        int field14 = 0;
        float field15 = 0.0f;
        while (parcel.dataPosition() < endPosition) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch (fieldId) {
                // Unknown ids, including 3, 7 and 9, are skipped so a parcel carrying extra fields
                // still parses.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 17: {
                    field17 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 16: {
                    field16 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 15: {
                    field15 = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 14: {
                    field14 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 13: {
                    field13 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 12: {
                    field12 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 11: {
                    field11 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 10: {
                    field10 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 8: {
                    field8 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 6: {
                    field6 = SafeParcelReader.createStringList(parcel, header);
                    break;
                }
                case 5: {
                    field5 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 2: {
                    field2 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 1: {
                    field1 = SafeParcelReader.readInt(parcel, header);
                }
            }
        }
        // Checks that reading stopped exactly at the end position given by the header.
        SafeParcelReader.ensureAtEnd(parcel, endPosition);
        // Argument order follows the WakeLockEvent constructor, not field id order (1, 2, 11, 4,
        // 5, ...). Keep both in step when adding a field.
        WakeLockEvent wakeLockEvent = new WakeLockEvent(field1, field2, field11, field4, field5, field6, field12, field8, field14, field10, field13, field15, field16, field17);
        return wakeLockEvent;
    }

    public WakeLockEvent[] createArray(int size) {
        return new WakeLockEvent[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.parseFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.createArray(size);
    }
}
