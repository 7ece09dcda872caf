// Stand-in for the reporting SDK's HttpRequestFactory (not served): opens a kit's requests to the settings service.
package vendor.reporting.sdk.core.services.network;

import vendor.reporting.sdk.core.Kit;

import java.io.IOException;
import java.net.HttpURLConnection;

public interface HttpRequestFactory {
    HttpURLConnection buildHttpRequest(Kit kit, String method, String url) throws IOException;
}
