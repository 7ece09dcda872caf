/*
 * Reads and writes rate dialog state in PrefsHelper: a shown flag defaulting to false and a long
 * time value defaulting to 0.
 */
package com.calnebex.volume_booster.mvp.model;

import android.content.Context;

import com.calnebex.volume_booster.util.PrefsHelper;

public class RateDialogPrefs  {
    Context context;

    public RateDialogPrefs(Context context) {
        this.context = context;
    }

    private final String showRetaDialogKey = "showRetaDialog";
    private final String showRetaDialogTimeKey = "showRetaDialogTime";

    /**
     * Stored exactly as given; no unit or clock is imposed here.
     */
    public void setRetaDialogTime(long time) {
        PrefsHelper.getInstance(context).putLong(showRetaDialogTimeKey,time);
    }

    public boolean isShowRetaDialog() {
        return PrefsHelper.getInstance(context).getBoolean(showRetaDialogKey,false);
    }
    public long getRetaDialogTime() {
        return PrefsHelper.getInstance(context).getLong(showRetaDialogTimeKey,0L);
    }
}
