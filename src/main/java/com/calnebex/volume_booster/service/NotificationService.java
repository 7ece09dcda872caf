/*
 * Runs a foreground service that keeps an ongoing notification whose buttons send actions back to
 * this same service, so the user can toggle audio effects, step through equalizer presets and
 * nudge virtualizer and bass boost strengths. onCreate loads the stored preferences into the
 * cached fields enabled, presetLabel, virtualizerValue and bassBoostValue, reapplies the stored
 * effects if they were on, and starts in the foreground. Each onStartCommand sends its intent's
 * action to a handler that updates the prefs, the cached fields and the shared AudioEffectManager,
 * then rebuilds and reposts the notification from those cached fields. Every effect change goes
 * through an apply method that catches failures, reports them and shows at most one toast per
 * service instance.
 */
package com.calnebex.volume_booster.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.g.e.priority.AppConfig;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.mvp.model.EffectPrefs;
import com.calnebex.volume_booster.mvp.model.EqualizerPrefs;
import com.calnebex.volume_booster.mvp.view.activity.WelcomeActivity;
import com.calnebex.volume_booster.util.AudioEffectManager;
import com.calnebex.volume_booster.util.ErrorReporter;
import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.LogUtil;
import com.calnebex.volume_booster.util.TrackEvent;

public class NotificationService extends Service {
    /**
     * Static, so it is shared by every instance and is set from outside this class; it is checked
     * for null before each use and is only called after actions that change what the notification
     * shows.
     */
    public static OnEqualizerChangeListener listener;
    /**
     * Action names handled by onStartCommand. They are final fields with literal initializers, so
     * they are constant expressions and can serve as switch case labels; senders must use these
     * exact strings, so changing one breaks them.
     */
    public final String actionOnKey = "action_on";
    public final String boostKey = "boost";
    public final String virtualizerKey = "virtualier";
    public final String bassBoostKey = "bass_boost";
    public final String presetReverbKey = "preset_rever";
    public final String actionStopKey = "action_stop";
    public final String equalizerKey = "equalizer";
    public final String leftEqualizerKey = "left_equalizer";
    public final String rightEqualizerKey = "right_equalizer";
    public final String addVirtualizerKey = "add_virtualier";
    public final String minusVirtualizerKey = "minus_virtualier";
    public final String addBassBoostKey = "add_bass_boost";
    public final String minusBassBoostKey = "minus_bass_boost";
    public final String boostOffKey = "boost_off";

    /**
     * Actions bound to the notification's on/off toggle; they run the same handlers as actionOnKey
     * and actionStopKey and also log a tracking event.
     */
    public final String notifActionOnKey = "n_action_on";
    public final String notifActionStopKey = "N_action_stop";

    public Context context;
    Notification.Builder notificationBuilder;
    AudioEffectManager controller;
    RemoteViews collapsedView;
    RemoteViews expandedView;
    private EffectPrefs effectPrefs;
    private EqualizerPrefs equalizerPrefs;
    /**
     * Replaced with a new id by each createChannel call on Android O and later;
     * buildOreoNotification reads the current value, so createChannel must run before a
     * notification is built.
     */
    private String channelId = "booster";
    private final CharSequence channelName = "booster_name";
    /**
     * "CUSTOM" when the stored preset index is -1, otherwise the matching entry of presetNames;
     * shown in both notification layouts and as the content text.
     */
    private String presetLabel = "";
    private int virtualizerValue = 0;
    private int bassBoostValue = 0;
    private boolean enabled = false;
    /**
     * Filled in onCreate before initState, because initState and the preset methods index into it.
     */
    String[] presetNames;
    /**
     * The same id is used for startForeground and notify, so each notify replaces the foreground
     * notification in place.
     */
    public final int notificationId = 1583;
    /**
     * Shared by all five apply methods, so one failure in any of them suppresses the toast for
     * every later failure.
     */
    boolean toastShown = false;


    /**
     * Only releases the loudness effect on the controller; enabled and the stored prefs stay as
     * they are, so the notification still shows the effects as on.
     */
    private void stopBoost() {
        controller.releaseLoudness();
    }

    /**
     * Requires presetNames to be loaded first, because the label lookup indexes it whenever the
     * stored preset index is not -1.
     */
    private void initState(Context context) {
        this.context = context;
        effectPrefs = new EffectPrefs(context);
        equalizerPrefs = new EqualizerPrefs(this.context);
        this.enabled = equalizerPrefs.isOpen();
        this.virtualizerValue = effectPrefs.getVirtualizer();
        this.bassBoostValue = effectPrefs.getBassBoost();
        this.presetLabel = equalizerPrefs.getPresetIndex() == -1 ? "CUSTOM" : presetNames[equalizerPrefs.getPresetIndex()];
    }

    /**
     * Does nothing while effects are off. Steps forward through presets 0 to 15: a custom setting
     * (-1) goes to preset 0, 15 wraps to 0, and any other index moves up one, e.g. 4 saves the
     * bands of presets[5] and shows presetNames[5]. The bands are then read back from prefs and
     * applied.
     */
    private void nextPreset(Intent intent) {
        if (!enabled)
            return;
        int current = equalizerPrefs.getPresetIndex();
        LogUtil.log("next=" + current);
        if (current == -1) {
            equalizerPrefs.saveBands(equalizerPrefs.presets[0]);
            this.presetLabel = presetNames[0];
        } else if (current == 15) {
            this.presetLabel = presetNames[0];
            equalizerPrefs.saveBands(equalizerPrefs.presets[0]);
        } else {
            equalizerPrefs.saveBands(equalizerPrefs.presets[current + 1]);
            presetLabel = presetNames[current + 1];
        }
        applyEqualizer(equalizerPrefs.getBands());
    }

    /**
     * Chooses the builder by API level: O and later use NotificationCompat with a channel; below N
     * the legacy path shows only the collapsed view; N up to O uses Notification.Builder with both
     * custom views.
     */
    private Notification buildNotification() {
       if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            return buildOreoNotification();
        }
        else  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return buildLegacyNotification();
        }
        else {
           return buildCompactNotification();
       }
    }

    /**
     * Mirror of nextPreset going backwards: 0 wraps to 15 and any other index moves down one, e.g.
     * 3 applies presets[2]; a custom setting (-1) goes to preset 0, not to the last preset.
     */
    private void previousPreset(Intent intent) {
        if (!enabled)
            return;
        int current = equalizerPrefs.getPresetIndex();
        LogUtil.log("next=" + current);
        if (current == -1) {
            equalizerPrefs.saveBands(equalizerPrefs.presets[0]);
            this.presetLabel = presetNames[0];
        } else if (current == 0) {
            this.presetLabel = presetNames[15];
            equalizerPrefs.saveBands(equalizerPrefs.presets[15]);
        } else {
            equalizerPrefs.saveBands(equalizerPrefs.presets[current - 1]);
            presetLabel = presetNames[current - 1];
        }
        applyEqualizer(equalizerPrefs.getBands());
    }

    /**
     * Holds the collapsed view's content plus the virtualizer and bass boost percentages and their
     * plus and minus buttons. Icons and text colors switch between two sets according to enabled,
     * so this view must be rebuilt after every toggle.
     */
    private void buildExpandedView() {
        expandedView = new RemoteViews(getApplication().getPackageName(), R.layout.bs);
        expandedView.setTextViewText(R.id.h1, presetLabel);
        // Shows the stored 0 to 100 value, not the scaled strength passed to the controller.
        expandedView.setTextViewText(R.id.h0, virtualizerValue + "%");
        expandedView.setTextViewText(R.id.gz, bassBoostValue + "%");
        expandedView.setImageViewResource(R.id.d_, R.mipmap.a);
        if (enabled) {
            expandedView.setImageViewResource(R.id.db, R.drawable.ff);
            expandedView.setTextColor(R.id.h1, getResources().getColor(R.color.j0));
            expandedView.setImageViewResource(R.id.d9, R.drawable.cl);
            expandedView.setImageViewResource(R.id.da, R.drawable.cr);
            expandedView.setImageViewResource(R.id.d7, R.drawable.cp);
            expandedView.setImageViewResource(R.id.d8, R.drawable.cn);
            expandedView.setImageViewResource(R.id.d5, R.drawable.cp);
            expandedView.setImageViewResource(R.id.d6, R.drawable.cn);
        } else {
            expandedView.setImageViewResource(R.id.db, R.drawable.fe);
            expandedView.setTextColor(R.id.h1, getResources().getColor(R.color.j5));
            expandedView.setImageViewResource(R.id.d9, R.drawable.cm);
            expandedView.setImageViewResource(R.id.da, R.drawable.cs);
            expandedView.setImageViewResource(R.id.d7, R.drawable.cq);
            expandedView.setImageViewResource(R.id.d8, R.drawable.co);
            expandedView.setImageViewResource(R.id.d5, R.drawable.cq);
            expandedView.setImageViewResource(R.id.d6, R.drawable.co);
        }
        expandedView.setTextColor(R.id.h0, getResources().getColor(enabled ? R.color.j0 : R.color.j5));
        expandedView.setTextColor(R.id.gz, getResources().getColor(enabled ? R.color.j0 : R.color.j5));

        // The toggle's action is fixed when the view is built: n_action_stop while enabled and
        // n_action_on otherwise, so a press always flips the current state.
        Intent onIntent = new Intent(NotificationService.this, NotificationService.class).setAction(enabled ? notifActionStopKey : notifActionOnKey);
        // Every PendingIntent here uses request code 0 and flags 0. They stay distinct because
        // each Intent has a different action, which Intent matching compares; a later build with
        // the same action gets back the existing PendingIntent.
        PendingIntent onPendingIntent = PendingIntent.getService(NotificationService.this, 0, onIntent, 0);
        Intent leftIntent = new Intent(NotificationService.this, NotificationService.class).setAction(leftEqualizerKey);
        PendingIntent leftPendingIntent = PendingIntent.getService(NotificationService.this, 0, leftIntent, 0);
        Intent rightIntent = new Intent(NotificationService.this, NotificationService.class).setAction(rightEqualizerKey);
        PendingIntent rightPendingIntent = PendingIntent.getService(NotificationService.this, 0, rightIntent, 0);
        Intent virtIntent = new Intent(NotificationService.this, NotificationService.class).setAction(addVirtualizerKey);
        PendingIntent virtPendingIntent = PendingIntent.getService(NotificationService.this, 0, virtIntent, 0);
        Intent minusVirtIntent = new Intent(NotificationService.this, NotificationService.class).setAction(minusVirtualizerKey);
        PendingIntent minusPendingIntent = PendingIntent.getService(NotificationService.this, 0, minusVirtIntent, 0);
        Intent bassBoostIntent = new Intent(NotificationService.this, NotificationService.class).setAction(addBassBoostKey);
        PendingIntent bassBoostPendingIntent = PendingIntent.getService(NotificationService.this, 0, bassBoostIntent, 0);
        Intent minusBassBoostIntent = new Intent(NotificationService.this, NotificationService.class).setAction(minusBassBoostKey);
        PendingIntent minusBassPendingIntent = PendingIntent.getService(NotificationService.this, 0, minusBassBoostIntent, 0);

        expandedView.setOnClickPendingIntent(R.id.db, onPendingIntent);
        expandedView.setOnClickPendingIntent(R.id.d9, leftPendingIntent);
        expandedView.setOnClickPendingIntent(R.id.da, rightPendingIntent);
        expandedView.setOnClickPendingIntent(R.id.d7, virtPendingIntent);
        expandedView.setOnClickPendingIntent(R.id.d8, minusPendingIntent);
        expandedView.setOnClickPendingIntent(R.id.d5, bassBoostPendingIntent);
        expandedView.setOnClickPendingIntent(R.id.d6, minusBassPendingIntent);
    }

    /**
     * Does nothing while effects are off. Adds 10 to the stored value and caps it at 100, e.g. 95
     * becomes 100. The percentage is saved and cached, and the controller gets it multiplied by
     * 10, e.g. 60 becomes 600.
     */
    private void increaseVirtualizer(Intent intent) {
        if (!enabled)
            return;
        int virtualizer = effectPrefs.getVirtualizer() + 10;
        if (virtualizer > 100) {
            virtualizer = 100;
        }
        this.virtualizerValue = virtualizer;
        effectPrefs.setVirtualizer(virtualizer);
        applyVirtualizer((short) (virtualizer * 10));
    }

    /**
     * Holds only the preset label, the on/off toggle and the previous/next preset buttons, wired
     * to the same actions as in the expanded view.
     */
    private void buildCollapsedView() {
        collapsedView = new RemoteViews(getApplication().getPackageName(), R.layout.av);
        collapsedView.setTextViewText(R.id.h1, presetLabel);
        collapsedView.setImageViewResource(R.id.d_, R.mipmap.a);
        if (enabled) {
            collapsedView.setImageViewResource(R.id.db, R.drawable.ff);
            collapsedView.setTextColor(R.id.h1, getResources().getColor(R.color.j0));
            collapsedView.setImageViewResource(R.id.d9, R.drawable.cl);
            collapsedView.setImageViewResource(R.id.da, R.drawable.cr);
        } else {
            collapsedView.setImageViewResource(R.id.db, R.drawable.fe);
            collapsedView.setTextColor(R.id.h1, getResources().getColor(R.color.j5));
            collapsedView.setImageViewResource(R.id.d9, R.drawable.cm);
            collapsedView.setImageViewResource(R.id.da, R.drawable.cs);
        }
        Intent onIntent = new Intent(NotificationService.this, NotificationService.class).setAction(enabled ? notifActionStopKey : notifActionOnKey);
        PendingIntent onPendingIntent = PendingIntent.getService(NotificationService.this, 0, onIntent, 0);
        Intent leftIntent = new Intent(NotificationService.this, NotificationService.class).setAction(leftEqualizerKey);
        PendingIntent leftPendingIntent = PendingIntent.getService(NotificationService.this, 0, leftIntent, 0);
        Intent rightIntent = new Intent(NotificationService.this, NotificationService.class).setAction(rightEqualizerKey);
        PendingIntent rightPendingIntent = PendingIntent.getService(NotificationService.this, 0, rightIntent, 0);
        collapsedView.setOnClickPendingIntent(R.id.db, onPendingIntent);
        collapsedView.setOnClickPendingIntent(R.id.d9, leftPendingIntent);
        collapsedView.setOnClickPendingIntent(R.id.da, rightPendingIntent);
    }

    /**
     * Does nothing while effects are off. Subtracts 10 from the stored value with a floor of 0,
     * e.g. 5 becomes 0, then saves it, caches it and applies it multiplied by 10.
     */
    private void decreaseVirtualizer(Intent intent) {
        if (!enabled)
            return;
        int virtualizer = effectPrefs.getVirtualizer() - 10;
        if (virtualizer < 0) {
            virtualizer = 0;
        }
        this.virtualizerValue = virtualizer;
        effectPrefs.setVirtualizer(virtualizer);
        applyVirtualizer((short) (virtualizer * 10));
    }

    /**
     * Used for versions below O. The views must already be built, because on N and later they are
     * attached here; below N the caller sets the content view itself. Tapping the notification
     * body opens WelcomeActivity.
     */
    private void configureBuilder() {
        notificationBuilder = new Notification.Builder(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationBuilder.setCustomBigContentView(expandedView);
            notificationBuilder.setCustomContentView(collapsedView);
        }
        notificationBuilder.setSmallIcon(R.mipmap.b).setLargeIcon(
                BitmapFactory.decodeResource(getResources(), R.mipmap.b))
                .setContentTitle(getString(R.string.ar)).setContentText(presetLabel)
                .setDefaults(Notification.DEFAULT_LIGHTS);

        Intent myIntent = new Intent(NotificationService.this, WelcomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);

        PendingIntent myPendingIntent = PendingIntent.getActivity(NotificationService.this, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(myPendingIntent);
    }

    /**
     * Does nothing while effects are off. Subtracts 10 from the stored bass boost with a floor of
     * 0, then applies it multiplied by 10, e.g. 30 becomes 20 and the controller gets 200.
     */
    private void decreaseBassBoost(Intent intent) {
        if (!enabled)
            return;
        int bassBoost = effectPrefs.getBassBoost() - 10;
        if (bassBoost < 0) {
            bassBoost = 0;
        }
        this.bassBoostValue = bassBoost;
        effectPrefs.setBassBoost(bassBoost);
        applyBassBoost(bassBoost * 10);
    }

    /**
     * The order matters: both views must exist before configureBuilder attaches them. Assigning
     * flags replaces any flags the builder set with the ongoing flag alone.
     */
    private Notification buildCompactNotification() {
        buildCollapsedView();
        buildExpandedView();
        configureBuilder();
        Notification notification = notificationBuilder.build();
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        return notification;
    }

    /**
     * Does nothing while effects are off. Adds 10 with a cap of 100, e.g. 100 stays 100 and the
     * controller gets 1000.
     */
    private void increaseBassBoost(Intent intent) {
        if (!enabled)
            return;
        int bassBoost = effectPrefs.getBassBoost() + 10;
        if (bassBoost > 100) {
            bassBoost = 100;
        }
        this.bassBoostValue = bassBoost;
        effectPrefs.setBassBoost(bassBoost);
        applyBassBoost(bassBoost * 10);
    }

    /**
     * Below N only the collapsed view is set, through setContent; getNotification is the older
     * equivalent of build.
     */
    private Notification buildLegacyNotification() {
        buildCollapsedView();
        configureBuilder();
        notificationBuilder.setContent(collapsedView);
        Notification notification = notificationBuilder.getNotification();
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        return notification;
    }

    /**
     * Clears the in-memory and stored on state and releases the controller. The cached strengths
     * and label are kept, and handleActionOn re-reads them from prefs anyway.
     */
    private void handleStop(Intent intent) {
        enabled = false;
        equalizerPrefs.setOpen(false);
        controller.release();
    }

    /**
     * Builds with the current channelId, which createChannel must already have registered; the
     * local builder shadows the notificationBuilder field, and the field is left unchanged.
     */
    private Notification buildOreoNotification() {
        Notification notification;
        buildCollapsedView();
        buildExpandedView();
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(NotificationService.this, channelId)
                .setCustomBigContentView(expandedView).
                        setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.b))
                .setCustomContentView(collapsedView)
                .setSmallIcon(R.mipmap.b)
                .setContentTitle(getString(R.string.ar))
                .setContentText(presetLabel)
                .setDefaults(Notification.DEFAULT_LIGHTS);

        Intent intent = new Intent(NotificationService.this, WelcomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        PendingIntent pendingIntent = PendingIntent.getActivity(NotificationService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);
        notification = notificationBuilder.build();
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        return notification;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Takes a 0 to 100 percentage from the "bassBoost" extra, defaulting to 0 when it is missing.
     * Unlike the plus and minus buttons, it does not check enabled or clamp the value; the
     * controller gets the value multiplied by 10.
     */
    private void applyBassBoostIntent(Intent intent) {
        int bassBoost = intent.getIntExtra("bassBoost", 0);
        effectPrefs.setBassBoost(bassBoost);
        bassBoostValue = bassBoost;
        applyBassBoost(bassBoost * 10);
    }

    /**
     * Same pattern as applyBassBoostIntent, with the "virtualizer" extra: stored and cached as
     * given, applied multiplied by 10.
     */
    private void applyVirtualizerIntent(Intent intent) {
        int virtualizer = intent.getIntExtra("virtualizer", 0);
        effectPrefs.setVirtualizer(virtualizer);
        virtualizerValue = virtualizer;
        applyVirtualizer((short) (virtualizer * 10));
    }

    /**
     * Returns the notification manager on every version, so callers can notify even below O, where
     * no channel is created. On O and later each call registers a new channel that has no sound or
     * vibration, shows no badge and is public on the lock screen.
     */
    private NotificationManager createChannel() {

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Every call registers a channel with a fresh id
            channelId = boostKey + System.currentTimeMillis();
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationChannel.setShowBadge(false);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        return notificationManager;
    }

    /**
     * The reverb preset from the "presetRever" extra (0 when missing) is saved and applied as a
     * short. No field caches it, because the notification does not show it.
     */
    private void applyPresetReverbIntent(Intent intent) {
        int presetReverb = intent.getIntExtra("presetRever", 0);
        effectPrefs.setPresetReverb(presetReverb);
        applyPresetReverb((short) presetReverb);


    }

    /**
     * A missing "equalizer" extra returns before anything changes. After the bands are saved, the
     * label is recomputed from the preset index that the prefs report, so it reads "CUSTOM" when
     * that index is -1.
     */
    private void applyEqualizerIntent(Intent intent) {

        int[] equalizer = intent.getIntArrayExtra("equalizer");
        if (equalizer == null)
            return;
        equalizerPrefs.saveBands(equalizer);
        applyEqualizer(equalizer);
        presetLabel = equalizerPrefs.getPresetIndex() == -1 ? "CUSTOM" : presetNames[equalizerPrefs.getPresetIndex()];
    }

    /**
     * The boost value is stored and passed on raw, with no factor of 10, and is applied even if
     * isBoostOn is false; the notification does not show it.
     */
    private void applyBoostIntent(Intent intent) {
        int boost = intent.getIntExtra("boost", 0);
        effectPrefs.setBoost(boost);
        applyBoost(boost);
    }

    /**
     * Turns effects on and reapplies every stored effect: bass and virtualizer multiplied by 10,
     * reverb, equalizer bands, and boost only when its stored switch is on. The intent is never
     * read, which is why onCreate can pass null. The cached fields are refreshed first, so the
     * notification rebuilt afterwards matches prefs.
     */
    private void handleActionOn(Intent intent) {
        enabled = true;
        presetLabel = equalizerPrefs.getPresetIndex() == -1 ? "CUSTOM" : presetNames[equalizerPrefs.getPresetIndex()];
        virtualizerValue = effectPrefs.getVirtualizer();
        bassBoostValue = effectPrefs.getBassBoost();
        equalizerPrefs.setOpen(true);
        applyBassBoost(effectPrefs.getBassBoost() * 10);
        if (effectPrefs.isBoostOn()) {
            applyBoost(effectPrefs.getBoost());
        }
        applyPresetReverb((short) effectPrefs.getPresetReverb());
        applyVirtualizer((short) (effectPrefs.getVirtualizer() * 10));
        applyEqualizer(equalizerPrefs.getBands());
    }

    @Override
    public void onCreate() {
        // Must come before initState, which looks up the preset name.
        this.presetNames = getResources().getStringArray(R.array.a);
        initState(this);
        // The controller is initialized before handleActionOn, because every apply method calls
        // it.
        controller = AudioEffectManager.getInstance();
        controller.init(NotificationService.this);
        if (enabled) {
            handleActionOn(null);
        }
        // A failure to create the channel or start in the foreground is only printed; the service
        // keeps running without foreground status.
        try {
            createChannel();
            startForeground(notificationId, buildNotification());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onDestroy() {
        // Only delegates to the superclass; the controller is not released here, so effects stop
        // only through handleStop or stopBoost.
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Kept in its own try block, so a failure here is printed and action handling below still
        // runs.
        try {
            AppConfig.retryBasePost();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (intent != null && intent.getAction() != null) {
                switch (intent.getAction()) {
                    case actionOnKey:
                        handleActionOn(intent);
                        // Only the actions that change on/off state, the preset or a strength
                        // shown elsewhere notify the listener; the four direct value-setting
                        // actions do not.
                        if (listener != null)
                            listener.onChanged();
                        break;
                    case actionStopKey:
                        handleStop(intent);
                        if (listener != null)
                            listener.onChanged();
                        break;
                    case equalizerKey:
                        applyEqualizerIntent(intent);
                        if (listener != null)
                            listener.onChanged();
                        break;
                    case boostKey:
                        applyBoostIntent(intent);
                        break;
                    case virtualizerKey:
                        applyVirtualizerIntent(intent);
                        break;
                    case presetReverbKey:
                        applyPresetReverbIntent(intent);
                        break;
                    case bassBoostKey:
                        applyBassBoostIntent(intent);
                        break;
                    case leftEqualizerKey:
                        previousPreset(intent);
                        if (listener != null)
                            listener.onChanged();
                        // Each notification button press logs one tracking event with click set to
                        // 1; the event name tells which button it was.
                        Bundle leftBundle = new Bundle();
                        leftBundle.putInt(EventParam.click.name(), 1);
                        EventTracker.getInstance().track(TrackEvent.n_left, leftBundle);
                        break;
                    case rightEqualizerKey:
                        nextPreset(intent);
                        if (listener != null)
                            listener.onChanged();
                        Bundle rightBundle = new Bundle();
                        rightBundle.putInt(EventParam.click.name(), 1);
                        EventTracker.getInstance().track(TrackEvent.n_right, rightBundle);
                        break;
                    case addVirtualizerKey:
                        increaseVirtualizer(intent);
                        if (listener != null)
                            listener.onChanged();
                        Bundle addVirtualizerBundle = new Bundle();
                        addVirtualizerBundle.putInt(EventParam.click.name(), 1);
                        EventTracker.getInstance().track(TrackEvent.n_effect_add, addVirtualizerBundle);
                        break;
                    case minusVirtualizerKey:
                        decreaseVirtualizer(intent);
                        if (listener != null)
                            listener.onChanged();
                        Bundle minusVirtualizerBundle = new Bundle();
                        minusVirtualizerBundle.putInt(EventParam.click.name(), 1);
                        EventTracker.getInstance().track(TrackEvent.n_effect_minus, minusVirtualizerBundle);
                        break;
                    case addBassBoostKey:
                        increaseBassBoost(intent);
                        if (listener != null)
                            listener.onChanged();
                        Bundle addBassBoostBundle = new Bundle();
                        addBassBoostBundle.putInt(EventParam.click.name(), 1);
                        EventTracker.getInstance().track(TrackEvent.n_bass_add, addBassBoostBundle);
                        break;
                    case minusBassBoostKey:
                        decreaseBassBoost(intent);
                        if (listener != null)
                            listener.onChanged();
                        Bundle minusBassBoostBundle = new Bundle();
                        minusBassBoostBundle.putInt(EventParam.click.name(), 1);
                        EventTracker.getInstance().track(TrackEvent.n_bass_minus, minusBassBoostBundle);
                        break;
                    case boostOffKey:
                        stopBoost();
                        break;
                    case notifActionOnKey:
                        handleActionOn(intent);
                        if (listener != null)
                            listener.onChanged();
                        // Both n_ toggle actions log isOpen as 1; only the event name, n_on or
                        // n_off, distinguishes them.
                        Bundle onBundle = new Bundle();
                        onBundle.putInt(EventParam.isOpen.name(), 1);
                        EventTracker.getInstance().track(TrackEvent.n_on, onBundle);
                        break;
                    case notifActionStopKey:
                        handleStop(intent);
                        if (listener != null)
                            listener.onChanged();
                        Bundle offBundle = new Bundle();
                        offBundle.putInt(EventParam.isOpen.name(), 1);
                        EventTracker.getInstance().track(TrackEvent.n_off, offBundle);
                        break;
                }
                // Runs for any non-null action, including ones no case matches. On O and later it
                // registers a new channel first, then rebuilds the notification from the cached
                // fields under the same id.
                NotificationManager notificationManager = createChannel();
                notificationManager.notify(notificationId, buildNotification());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return START_STICKY;
    }


    /**
     * Takes an already scaled strength. A failure is printed, reported and not rethrown, so
     * callers such as handleActionOn go on to apply the remaining effects.
     */
    public void applyBassBoost(int strength) {

        try {
            controller.setBassStrength(strength);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(e);
            // The error toast is shown only once
            if(!toastShown) {
                Toast.makeText(NotificationService.this, R.string.c2, Toast.LENGTH_SHORT).show();
                toastShown = true;
            }
        }


    }

    /**
     * Same failure handling as applyBassBoost; callers pass the percentage multiplied by 10 and
     * cast to short.
     */
    public void applyVirtualizer(short virtualizer) {
        try {
            controller.setVirtualizerStrength(virtualizer);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(e);
            if(!toastShown) {
                Toast.makeText(NotificationService.this, R.string.c2, Toast.LENGTH_SHORT).show();
                toastShown = true;
            }
        }

    }

    /**
     * Sends the band array as given; both nextPreset and previousPreset pass the bands read back
     * from prefs after saving a preset.
     */
    public void applyEqualizer(int[] level) {
        try {
            controller.setBandLevels(level);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(e);
            if(!toastShown) {
                Toast.makeText(NotificationService.this, R.string.c2, Toast.LENGTH_SHORT).show();
                toastShown = true;
            }
        }

    }

    /**
     * Same failure handling; the boost value reaches the controller without scaling.
     */
    public void applyBoost(int boost) {
        try {
            controller.setBoost(boost);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(e);
            if(!toastShown) {
                Toast.makeText(NotificationService.this, R.string.c2, Toast.LENGTH_SHORT).show();
                toastShown = true;
            }
        }
    }


    /**
     * Same failure handling; the preset value is the stored int cast to short.
     */
    public void applyPresetReverb(short preset) {
        try {
            controller.setPreset(preset);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(e);
            if(!toastShown) {
                Toast.makeText(NotificationService.this, R.string.c2, Toast.LENGTH_SHORT).show();
                toastShown = true;
            }
        }

    }
}
