/*
 * Fetches ad-priority settings on a background thread. It posts an AES-encrypted JSON description
 * of the app and install as a form body, reads the whole reply, updates server time, decrypts the
 * data and hands it to PriorityManager.parseData only when it differs from the cached copy.
 * Whatever happens, the finally block clears the manager's fetching flag and lets a queued forced
 * refresh run.
 */
package android.support.g.e.priority;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;

import org.json.JSONObject;

import android.support.analytics.storage.AdPriorityPrefs;
import android.support.g.e.advertising.SignUtils;

class PriorityFetchTask implements Runnable {
    final PriorityManager manager;

    PriorityFetchTask(PriorityManager managerRef) {
        this.manager = managerRef;
    }

    public void run() {
        HttpURLConnection httpConnection = null;

        try {
            httpConnection = (HttpURLConnection) (new URL(AppConfig.serverUrl("http://api.vendor-one.example/EncryptPost.action"))).openConnection();
            // Connect and read each time out after 5 seconds; a timeout throws, is swallowed and
            // ends in the finally block.
            httpConnection.setConnectTimeout(5000);
            httpConnection.setUseCaches(false);
            httpConnection.setReadTimeout(5000);
            httpConnection.setDoInput(true);
            httpConnection.setDoOutput(true);
            httpConnection.setRequestMethod("POST");
            httpConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            httpConnection.connect();
            JSONObject json = new JSONObject();
            json.put("action", "native_ads_priority");
            json.put("android_id", manager.androidId);
            json.put("pkg_name", manager.packageName);
            json.put("client_id", AppConfig.getClientId());
            json.put("api_level", Build.VERSION.SDK_INT);
            json.put("ver", manager.versionCode);
            json.put("first_time", AppConfig.getFirstServerTime());
            json.put("first_launch", AppConfig.getFirstLaunchTime());
            json.put("ch", AppConfig.getChannel());
            json.put("sub_ch", AppConfig.getSubChannel());
            // The whole payload is encrypted, then URL-encoded as the "data" field.
            String encryptedData = SignUtils.encryptAes(json.toString());
            String postData = "data=" + URLEncoder.encode(encryptedData, "UTF-8");
            postData += "&new=" + AppConfig.getClientId();
            OutputStream os = httpConnection.getOutputStream();
            os.write(postData.getBytes());
            os.flush();
            os.close();
            // A non-200 reply is dropped unread; the cached data and its time stay the same, so
            // the next unforced fetchPriorityData call will still fetch.
            if (httpConnection.getResponseCode() == 200) {
                InputStream is = httpConnection.getInputStream();
                byte[] buffer = new byte[1024];
                // Reads in 1 KB chunks until -1, so a reply of any length is collected.
                int bytesRead = is.read(buffer, 0, buffer.length);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                while (bytesRead != -1) {
                    baos.write(buffer, 0, bytesRead);
                    bytesRead = is.read(buffer, 0, buffer.length);
                }

                String responseStr = new String(baos.toByteArray(), "UTF-8");
                baos.close();
                JSONObject responseJson = new JSONObject(responseStr);
                // The timestamp is optional and in seconds; only a positive value updates server
                // time.
                long timestamp = responseJson.optLong("timestamp", 0L);
                if (timestamp > 0L) {
                    AppConfig.setLastServerTime(timestamp * 1000L);
                }

                // A missing code reads as -1 and counts as failure.
                int code = responseJson.optInt("code", -1);
                if (code == 0) {
                    String resultData = responseJson.optString("data", "");
                    // If decryption throws, the raw "data" string is kept and goes on to parsing
                    // and caching as it is.
                    try {
                        resultData = SignUtils.decryptAes(resultData);
                    } catch (Exception ignored) {
                    }

                    if (manager.context != null) {
                        String cachedData = AdPriorityPrefs.getString("Priority_Data", "");
                        // Reparsing happens only on change, but the fetch time is refreshed either
                        // way, so the four-hour cache window starts over.
                        if (!cachedData.equals(resultData)) {
                            manager.parseData(resultData);
                            AdPriorityPrefs.putString("Priority_Data", resultData);
                        }

                        AdPriorityPrefs.putLong("Priority_Data_Time", new Date().getTime());
                        AdPriorityPrefs.putBoolean("has_adjust_special_placement", true);
                    }
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (httpConnection != null) {
                httpConnection.disconnect();
            }

            // fetching is cleared before scheduleRetry so that the delayed forced fetch is not
            // turned away as a duplicate.
            manager.fetching.set(false);
            manager.scheduleRetry();
        }
    }
}
