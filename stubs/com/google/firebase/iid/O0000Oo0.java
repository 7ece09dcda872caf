// Part of Firebase instance id (firebase-iid is not served): a request O00OOo0 could not get answered.
package com.google.firebase.iid;

/**
 * Code 4: Play services does not take the request this way, and the intent path is to be used.
 */
final class O0000Oo0 extends Exception {
    private final int code;

    O0000Oo0(int code, String message) {
        super(message);
        this.code = code;
    }

    final int O000000o() {
        return this.code;
    }
}
