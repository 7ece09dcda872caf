// Part of Firebase instance id (firebase-iid is not served): a request MessengerIpcClient could not get answered.
package com.google.firebase.iid;

/**
 * Code 4: Play services does not take the request this way, and the intent path is to be used.
 */
final class RequestFailedException extends Exception {
    private final int code;

    RequestFailedException(int code, String message) {
        super(message);
        this.code = code;
    }

    final int getErrorCode() {
        return this.code;
    }
}
