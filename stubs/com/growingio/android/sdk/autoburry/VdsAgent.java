// Stand-in for GrowingIO's auto-tracking agent (not served on Maven Central): logs each call it is given and keeps it in a list.
package com.growingio.android.sdk.autoburry;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app calls each hook right after the action it reports (the listener body, toast.show(),
 * Dialog.show(), PopupWindow.showAsDropDown...), so the hooks only record; they do not repeat the
 * action.
 */
public final class VdsAgent {
    private static final String TAG = "VdsAgent";

    /** What the agent was told, oldest first, e.g. "onClick SettingSwitchClickListener hc". */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    private VdsAgent() {
    }

    private static void record(String event) {
        events.add(event);
        Log.d(TAG, event);
    }

    private static String name(Object object) {
        return object == null ? "null" : object.getClass().getSimpleName();
    }

    private static String idName(View view, int id) {
        if (view == null || id == View.NO_ID) {
            return String.valueOf(id);
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    public static void onClick(Object listener, View view) {
        record("onClick " + name(listener) + " " + idName(view, view == null ? View.NO_ID : view.getId()));
    }

    public static void onCheckedChanged(Object listener, RadioGroup group, int checkedId) {
        record("onCheckedChanged " + name(listener) + " " + idName(group, checkedId));
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
        record("onFragmentHiddenChanged " + name(fragment) + " " + hidden);
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        record("setFragmentUserVisibleHint " + name(fragment) + " " + isVisibleToUser);
    }

    public static void onFragmentResume(Object fragment) {
        record("onFragmentResume " + name(fragment));
    }

    public static void onFragmentPause(Object fragment) {
        record("onFragmentPause " + name(fragment));
    }

    public static void showToast(Toast toast) {
        record("showToast");
    }

    public static void showDialog(Dialog dialog) {
        record("showDialog " + name(dialog));
    }

    public static void showAsDropDown(PopupWindow popup, View anchor) {
        record("showAsDropDown " + name(anchor));
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
        record("onBroadcastReceiver " + name(receiver) + " " + (intent == null ? null : intent.getAction()));
    }

    public static void onClick(Object listener, DialogInterface dialog, int which) {
        record("onClick " + name(listener) + " " + which);
    }

    public static void onPendingIntentGetActivityShortBefore(Context context, int requestCode, Intent intent, int flags) {
    }

    public static void onPendingIntentGetActivityShortAfter(Context context, int requestCode, Intent intent, int flags, PendingIntent pendingIntent) {
        record("getActivity " + (intent == null ? null : intent.getAction()));
    }

    public static void onPendingIntentGetBroadcastBefore(Context context, int requestCode, Intent intent, int flags) {
    }

    public static void onPendingIntentGetBroadcastAfter(Context context, int requestCode, Intent intent, int flags, PendingIntent pendingIntent) {
        record("getBroadcast " + (intent == null ? null : intent.getPackage()));
    }

    public static void loadUrl(View webView, String url) {
        record("loadUrl " + url);
    }
}
