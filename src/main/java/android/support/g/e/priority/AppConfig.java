/*
 * Keeps install facts (channel, sub-channel, first launch time, first install version, launch
 * count, server times, country code) in static fields backed by ProviderPreferences, and drives
 * three network flows through one shared Volley queue. Getters reload from preferences while their
 * field still holds zero or empty, and setters write preferences before the field, ignoring
 * non-positive or empty input. The install-referrer flow connects, retries until attempt 3, and
 * passes the referrer to postChannel. The base post starts at most once per day of year on a
 * background thread, guarded by an in-progress flag that its callbacks clear.
 */
package android.support.g.e.priority;

import android.os.Handler;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import android.support.analytics.request.AidSigBaseRequest;
import android.support.analytics.request.AidSigChRequest;
import android.support.analytics.storage.ProviderPreferences;
import android.support.analytics.storage.StringHolder;
import android.support.g.e.advertising.DeviceInfo;
import android.support.g.e.advertising.NewUserCheck;
import android.support.g.e.advertising.ReferrerGate;
import android.support.g.e.advertising.SignUtils;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AppConfig {
    /**
     * Built when the class loads, on whichever thread first touches AppConfig, so that thread
     * needs a Looper; ChannelPostCallback schedules its retries here.
     */
    static final Handler handler = new Handler();
    private static String channel = "";
    private static String subChannel = "";
    private static long firstLaunchTime = 0L;
    private static long firstServerTime = 0L;
    private static long lastServerTime = 0L;
    private static int firstInstallVersion = 0;
    private static long launchNumber = 0L;
    private static long serverTimeOffset = 0L;
    private static String countryCode = "";
    /**
     * In-memory mirror of the is_base_posting_data preference; it is null until a base post starts
     * or a callback resets it, and retryBasePost treats null as not posting.
     */
    static Boolean basePosting = null;
    /**
     * Built once by fetchReferrer and reused across attempts; ReferrerCallback reads the referrer
     * through it and ends its connection.
     */
    static InstallReferrerClient referrerClient = null;
    private static InstallReferrerStateListener referrerListener = null;
    /**
     * Volatile so the double-checked creation in getRequestQueue publishes a fully built queue to
     * other threads.
     */
    private static volatile RequestQueue requestQueue;

    /**
     * Creates the request queue first, then starts the referrer fetch at attempt 0 only when
     * ReferrerGate allows it.
     */
    protected static void initReferrer() {
        getRequestQueue();
        if (ReferrerGate.isEnabled(SdkInitializer.context)) {
            fetchReferrerInitial();
        }
    }

    protected static void setFirstInstallVersion(int version) {
        if (version > 0) {
            ProviderPreferences.getInstance(SdkInitializer.context).put("key_first_install_version", version);
            firstInstallVersion = version;
        }
    }

    protected static void setFirstLaunchTime(long time) {
        if (time > 0L) {
            ProviderPreferences.getInstance(SdkInitializer.context).put("key_firstLaunch_time", time);
            firstLaunchTime = time;
        }
    }

    protected static void setChannel(String channelName) {
        // "empty" is the default getSubChannel hands out, so that word (in any case) and the empty
        // string are refused rather than overwriting a stored value.
        if (!TextUtils.isEmpty(channelName) && !"empty".equalsIgnoreCase(channelName)) {
            ProviderPreferences.getInstance(SdkInitializer.context).put("key_channel", channelName);
            channel = channelName;
        }
    }

    /**
     * The response's "msg" is AES-encrypted; once decrypted it must be JSON holding "ch" and
     * "sub_ch", returned as the holder's key and value. A missing field or non-JSON text throws
     * JSONException to the caller.
     */
    static StringHolder parseChannelInfo(JSONObject responseJson) throws JSONException {
        String encryptedMsg = responseJson.getString("msg");
        String decryptedMsg = SignUtils.decryptAes(encryptedMsg);
        JSONObject msgJson = new JSONObject(decryptedMsg);
        String extractedChannel = msgJson.getString("ch");
        String extractedSubChannel = msgJson.getString("sub_ch");
        StringHolder channelHolder = new StringHolder();
        channelHolder.setKey(extractedChannel);
        channelHolder.setValue(extractedSubChannel);
        return channelHolder;
    }

    /**
     * First launch time and install version are filled in only while they read as zero, then the
     * launch counter goes up by one: a stored 4 becomes 5, and a fresh install reads 0 and stores
     * 1.
     */
    public static void recordLaunch() {
        if (getFirstLaunchTime() == 0L) {
            setFirstLaunchTime(System.currentTimeMillis());
        }

        if (getFirstInstallVersion() == 0) {
            setFirstInstallVersion(DeviceInfo.getVersionCode(SdkInitializer.context));
        }

        setLaunchNumber(getLaunchNumber() + 1L);
    }

    static void retryReferrer(int attemptCount) {
        fetchReferrer(attemptCount);
    }

    protected static void setFirstServerTime(long time) {
        if (time > 0L) {
            ProviderPreferences.getInstance(SdkInitializer.context).put("key_first_server_time", time);
            firstServerTime = time;
        }
    }

    protected static void setSubChannel(String subChannelName) {
        if (!TextUtils.isEmpty(subChannelName) && !"empty".equalsIgnoreCase(subChannelName)) {
            ProviderPreferences.getInstance(SdkInitializer.context).put("key_sub_channel", subChannelName);
            subChannel = subChannelName;
        }
    }

    /**
     * An attempt-0 post is sent only when no channel post is marked in progress. Retries pass a
     * count above 0 and so get past the flag that their own first attempt set. ChannelPostCallback
     * clears the flag once retries run out.
     */
    static void postChannel(String channelCode, int attemptCount) {
        boolean isPosting = ProviderPreferences.getInstance(SdkInitializer.context).getBoolean("key_is_posting_channel", false);
        if (attemptCount > 0 || !isPosting) {
            ProviderPreferences.getInstance(SdkInitializer.context).put("key_is_posting_channel", true);
            AidSigChRequest channelRequest = new AidSigChRequest(
                SdkInitializer.context,
                channelCode,
                Request.Method.POST,
                serverUrl("http://users.vendor-one.example/EncryptPost.action"),
                new ChannelResponseHandler(),
                new ChannelPostCallback(attemptCount, channelCode)
            );
            getRequestQueue().add(channelRequest);
        }
    }

    /**
     * Acts only when an earlier base post recorded base_post_success as false and no post is
     * running in this process. It clears the persisted in-progress flag, which a post whose
     * callback never ran here may have left true, so that postBaseData does not skip.
     */
    public static void retryBasePost() {
        if (ReferrerGate.isEnabled(SdkInitializer.context)) {
            ProviderPreferences prefs = ProviderPreferences.getInstance(SdkInitializer.context);
            if (prefs.contains("base_post_success")) {
                boolean success = prefs.getBoolean("base_post_success", false);
                if (!success) {
                    boolean isPosting = basePosting != null && basePosting;
                    if (!isPosting) {
                        ProviderPreferences.getInstance(SdkInitializer.context).put("is_base_posting_data", false);
                        basePosting = false;
                        postBaseIfNewDay();
                    }
                }
            }
        }
    }

    protected static void setLaunchNumber(long count) {
        if (count > 0L) {
            ProviderPreferences.getInstance(SdkInitializer.context).put("key_launch_number", count);
            launchNumber = count;
        }
    }

    /**
     * Ensures first launch time and install version are set, then starts BasePostTask unless
     * used_day_base equals today's day of year. BasePostCallback writes that day only on code 0,
     * so a failed post allows another one the same day. Only day numbers are compared, so the same
     * day in a later year also matches.
     */
    public static void postBaseIfNewDay() {
        if (getFirstLaunchTime() == 0L) {
            setFirstLaunchTime(System.currentTimeMillis());
        }

        if (getFirstInstallVersion() == 0) {
            setFirstInstallVersion(DeviceInfo.getVersionCode(SdkInitializer.context));
        }

        if (ProviderPreferences.getInstance(SdkInitializer.context).getInt("used_day_base", 0) != NewUserCheck.getDayOfYear()) {
            (new Thread(new BasePostTask())).start();
        }
    }

    /**
     * Attempts 0, 1 and 2 connect; at 3 the connection is ended and retries stop. Once the
     * referrer key exists in preferences nothing happens, so the referrer is read once per
     * install. Each attempt gets a new ReferrerCallback holding its count, which the retry tasks
     * raise by one. Exceptions are swallowed.
     */
    private static void fetchReferrer(int attemptCount) {
        if (attemptCount >= 3) {
            if (referrerClient != null) {
                referrerClient.endConnection();
            }
            return;
        }

        try {
            if (!ProviderPreferences.getInstance(SdkInitializer.context).contains("key_referrer_20190225")) {
                if (referrerClient == null) {
                    referrerClient = InstallReferrerClient.newBuilder(SdkInitializer.context).build();
                }

                // A fresh listener carries the current attempt count
                referrerListener = new ReferrerCallback(attemptCount);

                referrerClient.startConnection(referrerListener);
            }
        } catch (Exception ignored) {
        }
    }

    protected static void setLastServerTime(long time) {
        // Only moves forward; an older or equal time is ignored. The offset is local clock minus
        // server time, in seconds: server 1,000,000 ms against local 1,030,000 ms gives 30.
        if (time > getLastServerTime()) {
            ProviderPreferences.getInstance(SdkInitializer.context).put("key_last_server_time", time);
            lastServerTime = time;
            setServerTimeOffset((System.currentTimeMillis() - lastServerTime) / 1000L);
        }
    }

    protected static void setCountryCode(String country) {
        if (!TextUtils.isEmpty(country)) {
            ProviderPreferences.getInstance(SdkInitializer.context).put("key_country_code", country);
            countryCode = country;
        }
    }

    /**
     * PriorityFetchTask sends this constant both inside the encrypted payload and as the plain
     * "new" form field.
     */
    public static int getClientId() {
        return 0x76;
    }

    private static void setServerTimeOffset(long offset) {
        ProviderPreferences.getInstance(SdkInitializer.context).put("key_offset", offset);
        serverTimeOffset = offset;
    }

    public static String getChannel() {
        // Reloads while the field is empty or "empty", falling back to "gp_new" when nothing is
        // stored.
        if (TextUtils.isEmpty(channel) || "empty".equals(channel)) {
            channel = ProviderPreferences.getInstance(SdkInitializer.context).getString("key_channel", "gp_new");
        }

        return channel;
    }

    public static String getSubChannel() {
        // The fallback "empty" is non-empty, so once it has been read the field is not reloaded.
        if (TextUtils.isEmpty(subChannel)) {
            subChannel = ProviderPreferences.getInstance(SdkInitializer.context).getString("key_sub_channel", "empty");
        }

        return subChannel;
    }

    public static long getFirstLaunchTime() {
        // A stored 0 means unset, so this and the sibling getters reread preferences on every call
        // until a positive value is set.
        if (firstLaunchTime == 0L) {
            firstLaunchTime = ProviderPreferences.getInstance(SdkInitializer.context).getLong("key_firstLaunch_time", 0L);
        }

        return firstLaunchTime;
    }

    public static long getLastServerTime() {
        if (lastServerTime == 0L) {
            lastServerTime = ProviderPreferences.getInstance(SdkInitializer.context).getLong("key_last_server_time", 0L);
        }

        return lastServerTime;
    }

    public static long getFirstServerTime() {
        if (firstServerTime == 0L) {
            firstServerTime = ProviderPreferences.getInstance(SdkInitializer.context).getLong("key_first_server_time", 0L);
        }

        return firstServerTime;
    }

    public static int getFirstInstallVersion() {
        if (firstInstallVersion == 0) {
            firstInstallVersion = ProviderPreferences.getInstance(SdkInitializer.context).getInt("key_first_install_version", 0);
        }

        return firstInstallVersion;
    }

    public static long getLaunchNumber() {
        if (launchNumber == 0L) {
            launchNumber = ProviderPreferences.getInstance(SdkInitializer.context).getLong("key_launch_number", 0L);
        }

        return launchNumber;
    }

    /**
     * The persisted flag stops repeated calls from sending twice. It is set together with
     * base_post_success=false before the request goes out, so retryBasePost can spot a post that
     * never finished; BasePostCallback or PostFailureCallback clear it.
     */
    static void postBaseData() {
        ProviderPreferences prefs = ProviderPreferences.getInstance(SdkInitializer.context);
        boolean isPosting = prefs.getBoolean("is_base_posting_data", false);
        if (!isPosting) {
            prefs.put("is_base_posting_data", true);
            basePosting = true;
            ProviderPreferences.getInstance(SdkInitializer.context).put("base_post_success", false);

            AidSigBaseRequest baseRequest = new AidSigBaseRequest(
                SdkInitializer.context,
                Request.Method.POST,
                serverUrl("http://users.vendor-one.example/Get.action"),
                new BasePostCallback(prefs),
                new PostFailureCallback(prefs)
            );
            getRequestQueue().add(baseRequest);
        }
    }

    static RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            synchronized (RequestQueue.class) {
                if (requestQueue == null) {
                    // The queue is built from the application context rather than from whatever
                    // context SdkInitializer holds.
                    requestQueue = Volley.newRequestQueue(SdkInitializer.context.getApplicationContext());
                }
            }
        }
        return requestQueue;
    }

    private static void fetchReferrerInitial() {
        fetchReferrer(0);
    }

    // The system property "startup.sdk.server" (e.g. http://127.0.0.1:port) stands in for the host; unset, the code's host stays.
    static String serverUrl(String url) {
        String server = System.getProperty("startup.sdk.server");
        return TextUtils.isEmpty(server) ? url : server + url.substring(url.indexOf('/', "http://".length()));
    }
}
