/*
 * A full-width dialog with no title that asks the user to rate the app with stars.
 * RateStarListener, attached to the StarView, calls either sendFeedback or openStore and then
 * dismisses the dialog. needRate decides from RateDialogPrefs whether the dialog is due. show
 * saves the current time there, so each showing restarts the wait that needRate measures.
 */
package com.calnebex.volume_booster.widget;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.mvp.model.RateDialogPrefs;

import java.util.List;

public class RateDialog extends Dialog {

    /**
     * Saved record that needRate reads and show writes.
     */
    RateDialogPrefs rateRecord;
    /**
     * Result of the last needRate call. Each call first sets it back to false.
     */
    boolean rateDue = false;
    StarView starView;

    public RateDialog(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        rateRecord = new RateDialogPrefs(context);

        View contentView = View.inflate(context, R.layout.an, null);
        starView = contentView.findViewById(R.id.el);
        setContentView(contentView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The star listener holds this dialog so that it can call sendFeedback, openStore and
        // dismiss.
        starView.setListener(new RateStarListener(this));
    }

    /**
     * Returns false whenever isShowRetaDialog is true. Otherwise it measures the time since the
     * dialog last showed.
     */
    public boolean needRate() {
        rateDue = false;
        if (rateRecord.isShowRetaDialog()) {
            rateDue = false;
        } else {
            Log.e("this","时间" + (System.currentTimeMillis() - rateRecord.getRetaDialogTime()));
            // A stored time of 0 means no show was ever saved, so the wait counts from the app's
            // first launch. Example: a show 50 hours ago gives 180000000 ms, which is above
            // 172800000, so the dialog is due.
            long lastTime = rateRecord.getRetaDialogTime() == 0 ?
                    (System.currentTimeMillis() - android.support.g.e.priority.AppConfig.getFirstLaunchTime()) : (System.currentTimeMillis() - rateRecord.getRetaDialogTime());
            // due once more than two days have passed
            rateDue = lastTime > 172800000L;
        }
        return rateDue;
    }

    /**
     * Builds an email intent with a fixed subject. The body is a string resource plus the app's
     * version name, and it keeps "not find" if the version lookup throws.
     */
    public void sendFeedback() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:feedback@mail.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT,"A Significant Feedback from User");
        String versionName = "not find";
        String text = getContext().getString(R.string.ar);
        try {
            versionName = getContext().getApplicationContext().getPackageManager().
                    getPackageInfo(this.getContext().getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        text = text + " - Version" + " " + versionName;
        text = text + "\n";
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The intent is started only if some activity can handle it. If none can, or if starting
        // throws, the same short toast is shown instead.
        List<ResolveInfo> activities = getContext().getPackageManager().queryIntentActivities(intent, 0);
        boolean isIntentSafe = activities != null && !activities.isEmpty();
        if (isIntentSafe) {
            try {
                getContext().startActivity(intent);
            } catch (Exception e) {
                Toast toast = Toast.makeText(getContext(), getContext().getString(R.string.c7), Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                e.printStackTrace();
            }
        } else {
            Toast toast = Toast.makeText(getContext(), getContext().getString(R.string.c7), Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        }
    }

    /**
     * Tries the store app's link first, then the web page for the same package id. If neither
     * resolves, it returns without doing anything. An ActivityNotFoundException from the start is
     * ignored.
     */
    public void openStore() {
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=" + getContext().getPackageName()));
            if (marketIntent.resolveActivity(getContext().getPackageManager()) == null) {
                marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName()));
                if (marketIntent.resolveActivity(getContext().getPackageManager()) == null) {
                    return;
                }
            }
            getContext().startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
        }
    }

    @Override
    public void show() {
        // The time is saved before the dialog appears, so later needRate calls count from this
        // showing.
        rateRecord.setRetaDialogTime(System.currentTimeMillis());
        super.show();
        VdsAgent.showDialog(this);
    }
}
