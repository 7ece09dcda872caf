// Stand-in for the reporting SDK's DefaultHttpRequestFactory (not served): JSON requests over HttpURLConnection, the kit named in the User-Agent.
package vendor.reporting.sdk.core.services.network;

import vendor.reporting.sdk.core.Kit;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpRequestFactory implements HttpRequestFactory {
    @Override
    public HttpURLConnection buildHttpRequest(Kit kit, String method, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("User-Agent", kit.getIdentifier() + "/" + kit.getVersion());
        return connection;
    }
}
