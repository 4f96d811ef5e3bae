/*
 * Sends one ApiRequest on the task's thread when the holder's storage reports a connection, then
 * tells the Callback kept in the callback holder whether it went through.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import batching.Callback;

/** Posts one batch of events and tells the batch's callback whether the server took it. */
public final class SendRunnable extends ErrorReportingTask {
    public final AppContextHolder holder;
    public final androidx.core.graphics.d_2 callbackHolder;
    public final ApiRequest request;

    public SendRunnable(AppContextHolder holder, androidx.core.graphics.d_2 callbackHolder, ApiRequest request) {
        this.holder = holder;
        this.callbackHolder = callbackHolder;
        this.request = request;
    }

    @Override
    public final void execute2() {
        // Stays false when there is no connection, when sending throws, or when the status is
        // outside 2xx.
        boolean sent = false;
        try {
            if (this.holder.storage.isConnected()) {
                int status = this.request.send().payload.statusCode;
                // Only 200 through 299 count, so 204 is a success while 304 or 500 is not.
                sent = status >= 200 && status < 300;
            }
        } catch (Exception e) {
            // The error is logged and not rethrown, so the callback below still runs, with false.
            BridgeBase.logError(StringConstants.KEY, StringFog.decrypt("", ""), e, false);
        }
        ((Callback) this.callbackHolder.a).onSent(sent);
    }
}
