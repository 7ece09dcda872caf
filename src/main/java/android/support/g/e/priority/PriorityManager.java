/*
 * Process-wide holder of ad-priority lists, mapping each key of the server's JSON object to its
 * non-empty strings. The singleton loads the cached JSON when built. fetchPriorityData starts
 * PriorityFetchTask depending on a four-hour cache age, a fetching flag and a force flag. A forced
 * request that arrives during a fetch sets retryPending; the task's finally block calls
 * scheduleRetry, which posts one forced refresh five seconds later.
 */
package android.support.g.e.priority;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import android.support.analytics.storage.AdPriorityPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class PriorityManager {
    /**
     * Created when the class loads, so the loading thread needs a Looper.
     */
    private static final Handler handler = new Handler();
    private Map<String, List<String>> priorityMap;
    String androidId;
    Context context;
    String packageName;
    private long lastFetchTime;
    /**
     * True from when a fetch thread starts until its finally block; it keeps fetches from
     * overlapping.
     */
    AtomicBoolean fetching;
    /**
     * Set when a forced fetch is refused because one is already running; scheduleRetry consumes
     * it.
     */
    private AtomicBoolean retryPending;
    int versionCode;
    private static volatile PriorityManager instance;

    /**
     * SdkInitializer.context must be set before the first getInstance, because the package name
     * and ANDROID_ID are read from it outside the try. If the try fails, versionCode stays 0.
     */
    private PriorityManager() {
        androidId = "";
        packageName = "";
        fetching = new AtomicBoolean(false);
        retryPending = new AtomicBoolean(false);
        context = SdkInitializer.context;
        try {
            context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            AdPriorityPrefs.init(context);
        } catch (Exception ignored) {
        }
        packageName = context.getPackageName();
        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        priorityMap = new ConcurrentHashMap<>();
        String data = AdPriorityPrefs.getString("Priority_Data", "");
        if (!TextUtils.isEmpty(data)) {
            parseData(data);
        }
    }

    public static PriorityManager getInstance() {
        if (instance == null) {
            synchronized (PriorityManager.class) {
                if (instance == null) {
                    instance = new PriorityManager();
                }
            }
        }

        return instance;
    }

    /**
     * The map is replaced only after the text parses as a JSON object. A value that is not an
     * array throws, which stops the loop and leaves only the keys already handled. Example:
     * {"a":["x","","y"]} gives a → [x, y].
     */
    void parseData(String jsonString) {
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                Iterator<String> keys = json.keys();
                priorityMap.clear();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONArray jsonArray = json.getJSONArray(key);
                    List adTypes = new CopyOnWriteArrayList();
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        String adType = jsonArray.getString(i);
                        if (!TextUtils.isEmpty(adType)) {
                            adTypes.add(adType);
                        }
                    }
                    priorityMap.put(key, adTypes);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Consumes the pending flag, so at most one refresh is posted per finished fetch.
     */
    final void scheduleRetry() {
        if (retryPending.get()) {
            retryPending.set(false);
            handler.postDelayed(new PriorityRefreshTask(this), 5000L);
        }
    }

    /**
     * Example: with data fetched at time T, an unforced call at T+3h returns and one at T+5h
     * fetches. A zero fetch time or an empty cache always fetches, and an error reading
     * preferences falls through to a fetch.
     */
    protected void fetchPriorityData(boolean forceRefresh) {
        if (context == null) {
            return;
        }
        long nowTime = new Date().getTime();
        try {
            lastFetchTime = AdPriorityPrefs.getLong("Priority_Data_Time", 0L);
            // Cached data younger than four hours is reused unless a refresh is forced
            if (!forceRefresh && nowTime - lastFetchTime < 14400000L && lastFetchTime > 0L && !TextUtils.isEmpty(AdPriorityPrefs.getString("Priority_Data", ""))) {
                return;
            }
        } catch (Exception ignored) {
        }

        // Unforced calls during a fetch are dropped; forced ones are remembered for scheduleRetry.
        if (fetching.get()) {
            if (forceRefresh) {
                retryPending.set(true);
            }

            return;
        }

        fetching.set(true);
        (new Thread(new PriorityFetchTask(this))).start();
    }

    /**
     * Unforced, so the four-hour cache is honoured.
     */
    protected void refreshPriorityData() {
        fetchPriorityData(false);
    }
}
