package app.bridge;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;

/**
 * One JSON request of the engine to its server: the body, the URL, the SDK's start parameters
 * and whether to log the exchange.
 */
public final class ApiRequest {
    public static final String TAG = ApiRequest.class.getSimpleName();
    public final JSONObject payload;
    public final String url;
    public final AdConfig config;
    public final Context context;
    public final boolean verbose;

    public ApiRequest(JSONObject payload, String url, AdConfig config, Context context, boolean verbose) {
        this.payload = payload;
        this.url = url;
        this.config = config;
        this.context = context;
        this.verbose = verbose;
    }

    /** Posts the body to the URL. */
    public final SignedHttpResponse send() throws IOException {
        String body = this.payload.toString();
        if (this.verbose) {
            AdLog.logDebugSimple(TAG, this.url + "\n" + body);
        }
        SignedHttpResponse response = HttpClient.post(this.url, body);
        if (this.verbose) {
            AdLog.logDebugSimple(TAG, response.payload.statusCode + "\n" + response.name);
        }
        return response;
    }
}
