/*
 * Declares an empty package-private class with no members or behavior.
 */
package android.support.g.e.advertising;

class Marker {
}
