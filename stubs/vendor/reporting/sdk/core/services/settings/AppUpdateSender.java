// Stand-in for the reporting SDK's update request (not served): PUTs an app request where AppCreateSender POSTs it.
package vendor.reporting.sdk.core.services.settings;

import vendor.reporting.sdk.core.Kit;
import vendor.reporting.sdk.core.services.network.HttpRequestFactory;

public class AppUpdateSender extends AppCreateSender {
    public AppUpdateSender(Kit kit, String apiEndpoint, String reportsUrl, HttpRequestFactory httpRequestFactory) {
        super(kit, apiEndpoint, reportsUrl, httpRequestFactory);
    }

    @Override
    String method() {
        return "PUT";
    }
}
