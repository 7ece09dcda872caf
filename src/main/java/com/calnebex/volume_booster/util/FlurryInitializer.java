package com.calnebex.volume_booster.util;

import android.content.Context;

public class FlurryInitializer {

    public static void initFlurry(Context context, String flurryKey){
        com.flurry.android.O00000Oo.O000000o(AppInfo.getVersionName(context));
        new com.flurry.android.O0000OOo().O000000o(true).O00000Oo(true).O000000o(10000L).O000000o(2).O000000o(context, flurryKey);
    }
}
