package com.google.android.gms.common.api;

/**
 * Exception that keeps the Status it was built from.
 */
public class O000OO00 extends Exception {
    protected final Status O000000o;

    /**
     * The extra 13 in the capacity is only a sizing hint, and the StringBuilder grows if the code
     * prints longer.
     */
    public O000OO00(Status status) {
        // Message has the form "<code>: <text>", with an empty text when the status has none
        super(new StringBuilder(String.valueOf(status.getStatusMessage() != null ? status.getStatusMessage() : "").length() + 13)
                .append(status.getStatusCode())
                .append(": ")
                .append(status.getStatusMessage() != null ? status.getStatusMessage() : "")
                .toString());
        this.O000000o = status;
    }
}
