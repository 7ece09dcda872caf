package com.google.android.gms.common;

import android.content.Intent;

public class O0000o extends O000O0o {
    private final int O000000o;

    public O0000o(int errorCode, String message, Intent intent) {
        super(message, intent);
        this.O000000o = errorCode;
    }
}
