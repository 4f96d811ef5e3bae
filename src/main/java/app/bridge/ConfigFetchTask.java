package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.net.HttpURLConnection;

/**
 * Sends one request of the engine to its server and hands the answer to the listener. Without a
 * network the request waits for the connection to come back (a DeferredTask of kind 1 on the
 * network receiver).
 */
public final class ConfigFetchTask extends ErrorReportingTask {
    public final AppContextHolder holder;
    public final AdEventListener listener;
    public final ApiRequest request;

    public ConfigFetchTask(AppContextHolder holder, AdEventListener listener, ApiRequest request) {
        this.holder = holder;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void execute2() {
        NetworkStateReceiver receiver = this.holder.storage;
        if (!receiver.isConnected()) {
            DeferredTask retry = new DeferredTask(this, this.listener, this.request, 1);
            synchronized (receiver) {
                receiver.listeners.add(retry);
            }
            return;
        }
        SignedHttpResponse response;
        try {
            response = this.request.send();
        } catch (Exception e) {
            this.listener.onFailure(null, String.valueOf(e));
            return;
        }
        int status = response.payload.statusCode;
        TimedRecord record = new TimedRecord(response.name, status, this.request.url, response.payload.elapsedMs);
        if (status == HttpURLConnection.HTTP_OK) {
            TaskRunner2.submit(new DeliverTask(record, this.listener));
        } else {
            this.listener.onFailure(record, StringFog.decrypt("", "") + status);
        }
    }
}
