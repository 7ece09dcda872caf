/*
 * Holds two double coordinates and a float accuracy in public fields.
 */
package com.flurry.sdk;

public final class LocationData {
    public double latitude;
    public double longitude;
    public float accuracy;
}
