package com.google.android.gms.common;

import android.content.Intent;

public class O000O0o extends Exception {
    private final Intent O000000o;

    public O000O0o(String message, Intent intent) {
        super(message);
        this.O000000o = intent;
    }
}
