/*
 * Routes the star rating chosen in RateDialog. A rating below 4 opens the feedback email and 4 or
 * more opens the store. The rating is then logged as starApp and the dialog is dismissed.
 */
package com.calnebex.volume_booster.widget;

import android.os.Bundle;

import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.TrackEvent;

class RateStarListener implements StarSelectListener{

    final RateDialog dialog;

    RateStarListener(RateDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onStarSelected(int degree) {
        // Example: 3 stars goes to feedback, 4 stars to the store.
        if (degree < 4) {
            dialog.sendFeedback();
        } else {
            dialog.openStore();
        }
        Bundle bundle = new Bundle();
        bundle.putInt(EventParam.degree.name(), degree);
        EventTracker.getInstance().track(TrackEvent.starApp, bundle);
        dialog.dismiss();
    }
}
