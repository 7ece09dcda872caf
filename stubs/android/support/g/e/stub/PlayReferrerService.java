// Stand-in for the Play Store's install referrer service (com.android.vending), answering the referrer it holds per package.
package android.support.g.e.stub;

import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The binder InstallReferrerClient gets when it binds the Play Store's referrer service: answers the
 * "package_name" it is sent with the install referrer held for that package.
 */
public class PlayReferrerService extends IGetInstallReferrerService.Stub {
    private final Map<String, String> referrers = new ConcurrentHashMap<>();
    private final long installSeconds = System.currentTimeMillis() / 1000L;

    public void putReferrer(String packageName, String referrer) {
        referrers.put(packageName, referrer);
    }

    @Override
    public Bundle c(Bundle request) {
        String packageName = request.getString("package_name");
        System.out.println("PlayReferrerService: referrer asked for " + packageName);
        Bundle answer = new Bundle();
        answer.putString("install_referrer", referrers.get(packageName));
        answer.putLong("referrer_click_timestamp_seconds", installSeconds);
        answer.putLong("install_begin_timestamp_seconds", installSeconds);
        return answer;
    }
}
