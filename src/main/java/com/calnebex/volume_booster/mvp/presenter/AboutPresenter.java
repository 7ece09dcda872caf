/*
 * Backs the about screen by showing the saved equalizer on/off flag and turning the switch into
 * boost start or stop calls on a VolumeController. It also launches outside activities for a
 * feedback mail, the music player and the privacy page. Every action reaches Android through the
 * Activity that the view supplies as activityProvider, so that Activity must already be available
 * when the constructor runs.
 */
package com.calnebex.volume_booster.mvp.presenter;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.audio.VolumeController;
import com.calnebex.volume_booster.base.presenter.ActivityHolder;
import com.calnebex.volume_booster.mvp.model.EqualizerPrefs;
import com.calnebex.volume_booster.mvp.view.contract.AboutView;
import com.calnebex.volume_booster.util.LogUtil;

import java.util.List;

public class AboutPresenter extends ActivityHolder<AboutView>{
    VolumeController volumeController;
    EqualizerPrefs equalizerPrefs;

    public AboutPresenter(AboutView contract) {
        super(contract);
        // The controller gets the Application object as its context, not the Activity itself.
        volumeController = new VolumeController(activityProvider.getActivity().getApplication());
        equalizerPrefs = new EqualizerPrefs(activityProvider.getActivity());
    }

    public void loadState() {
        // The switch shows EqualizerPrefs.isOpen(), the stored flag, rather than asking the
        // controller whether boosting is running.
        activityProvider.showEnabled(equalizerPrefs.isOpen());
    }

    public void setEnabled(boolean status) {
        if(status)volumeController.startBoost();
        else volumeController.stopBoost();
    }

    public void sendFeedback() {
        // ACTION_SENDTO with a mailto: URI limits the matching apps to those that handle email
        // addresses.
        Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
        Uri data = Uri.parse("mailto:feedback@support.example");
        mailIntent.setData(data);
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, "A Significant Feedback from User");
        String name = activityProvider.getActivity().getString(R.string.ar);
        // This text stays in the body if the package lookup below throws NameNotFoundException.
        String version = "not find";
        try {
            PackageManager packageManager = activityProvider.getActivity()
                    .getApplication().getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(activityProvider.getActivity().getApplication().getApplicationContext().getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LogUtil.log("name" + name);
        // The body is a single line such as "<name> - Version 1.0" followed by a newline, where
        // name comes from R.string.ar.
        mailIntent.putExtra(Intent.EXTRA_TEXT, name + " - " + "Version " + version + "\n");
        PackageManager pm = activityProvider.getActivity().getPackageManager();
        // The PackageManager is asked for matching activities before starting one; if it finds
        // none, the else branch shows the R.string.c7 toast instead of calling startActivity.
        List appList = pm.queryIntentActivities(mailIntent, 0);
        if (appList != null && !appList.isEmpty()){
            try {
                // This is still guarded, so any exception from the launch shows the same toast as
                // having no matching app.
                activityProvider.getActivity().startActivity(mailIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast toast = Toast.makeText(activityProvider.getActivity(), activityProvider.getActivity().getString(R.string.c7), Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
            }
        } else {
            Toast toast = Toast.makeText(activityProvider.getActivity(), activityProvider.getActivity().getString(R.string.c7), Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        }
    }

    public void openMusicPlayer() {
        volumeController.openMusicPlayer(activityProvider.getActivity());
    }

    public void openPrivacyPolicy() {
        // Opens the page in whichever app handles ACTION_VIEW for an https URI.
        Uri uri = Uri.parse("https://privacy.example/privacypolicy.html");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activityProvider.getActivity().startActivity(intent);
    }
}
