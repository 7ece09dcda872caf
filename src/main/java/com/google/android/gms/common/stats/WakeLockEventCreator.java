/*
 * Rebuilds a WakeLockEvent from a SafeParcel-encoded Parcel so that Android's Parcelable machinery
 * can create it. parseFromParcel reads the object header to learn where the object ends. It then
 * walks each field header up to that point and stores each value by its field id. createFromParcel
 * and newArray only delegate to the typed methods.
 */
package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public class WakeLockEventCreator
implements Parcelable.Creator {
    public WakeLockEvent parseFromParcel(Parcel parcel) {
        // endPosition marks where this object's bytes end, and the loop below stops there.
        int endPosition = SafeParcelReader.validateObjectHeader(parcel);
        // Each local starts at null or zero and keeps that value when its field id never appears,
        // so an event written without field 15 comes back with a beginPowerPercentage of 0.0f.
        String codePackage = null;
        long timeMillis = 0;
        long elapsedRealtime = 0;
        long timeout = 0;
        String hostPackage = null;
        ArrayList callingPackages = null;
        String wakeLockName = null;
        String eventKey = null;
        String secondaryWakeLockName = null;
        int versionCode = 0;
        int wakeLockType = 0;
        int eventType = 0;
        int deviceState = 0;
        float beginPowerPercentage = 0.0f;
        // Fields may come in any order; each pass reads one header, its field id picks the slot,
        // and the reader moves past that field's payload.
        while (parcel.dataPosition() < endPosition) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch (fieldId) {
                // Ids with no case here, such as 3, 7 or 9, are skipped by their encoded size, so
                // a parcel carrying extra fields still parses.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 17: {
                    codePackage = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 16: {
                    timeout = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 15: {
                    beginPowerPercentage = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 14: {
                    deviceState = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 13: {
                    hostPackage = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 12: {
                    eventKey = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 11: {
                    eventType = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 10: {
                    secondaryWakeLockName = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 8: {
                    elapsedRealtime = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 6: {
                    callingPackages = SafeParcelReader.createStringList(parcel, header);
                    break;
                }
                case 5: {
                    wakeLockType = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    wakeLockName = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 2: {
                    timeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                // This is the last case, so leaving it without a break ends the switch just the
                // same.
                case 1: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                }
            }
        }
        // Checks that the field walk finished exactly at endPosition.
        SafeParcelReader.ensureAtEnd(parcel, endPosition);
        // The constructor's argument order differs from the field id order: eventType (id 11)
        // comes third, right after timeMillis (id 2).
        WakeLockEvent wakeLockEvent = new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages, eventKey, elapsedRealtime, deviceState, secondaryWakeLockName, hostPackage, beginPowerPercentage, timeout, codePackage);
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
