package com.calnebex.volume_booster.mvp.model;

import android.support.g.e.O000000o.O000O0o;
import android.support.g.e.O000000o.O000o000;

class SdkLoadListener implements O000O0o {


    final SdkDataModel model;

    SdkLoadListener(SdkDataModel model) {
        this.model = model;
    }

    @Override
    public void O000000o() {

    }

    @Override
    public void O000000o(boolean changed) {
        if (changed) {
            String config = O000o000.O000000o().O00000o0();
            model.saveSdkData(config);
        }
    }
}
