package com.google.android.gms.common;

public final class O000O0o0 {
    public static final int common_google_play_services_unknown_issue;

    static {
        common_google_play_services_unknown_issue = 2131624029;
    }
}
