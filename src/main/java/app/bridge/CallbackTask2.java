/*
 * Builds a JSON event for a WebView URL task and passes it to the tracker that owns the task,
 * along with the task's WebView, any current ad callback and a payload. execute2 reads the tag and
 * loaded flag from the owning WebViewUrlTask and reaches the tracker through owner.owner.owner. It
 * takes the callback from the tracker's primary view listener reference.
 */
package app.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONException;
import org.json.JSONObject;

// Task2 변형 - WebView + Callback + Data 전달
public final class CallbackTask2 extends ErrorReportingTask {
    public final WebViewUrlTask owner;
    public final String action;
    public final Object dataPayload;

    public CallbackTask2(WebViewUrlTask owner, String action, Object dataPayload) {
        this.owner = owner;
        this.action = action;
        this.dataPayload = dataPayload;
    }

    // 메시지를 만들어 트래커에 콜백과 함께 전달
    @Override
    public final void execute2() {
        WebViewUrlTask owner = this.owner;

        JSONObject msg = new JSONObject();

        // A JSON failure is logged, not rethrown, so the tracker still gets the message with
        // whatever keys were written before the failure.
        try {
            msg.put(EventKeys.tagKey, owner.tag);
            msg.put(EventKeys.typeKey, StringFog.decrypt("", ""));
            msg.put(EventKeys.callbackIdKey, this.action);
            // The loaded key is left out rather than set to false.
            if (owner.loaded) {
                msg.put(EventKeys.loadedKey, true);
            }
        } catch (JSONException info) {
            AdLog.logErrorSimple(StringFog.decrypt("", ""),
                    StringFog.decrypt("", "")
                    + info.getLocalizedMessage());
        }

        WebViewTracker2 tracker2 = owner.owner.owner;

        WebView webView = owner.webView;

        WebViewTracker primaryView = tracker2.primaryView;

        Reference reference;
        AdCallback adCallback;

        // The callback is null if there is no primary view, no listener reference, or the
        // reference has been cleared and get returns null.
        if (primaryView != null && (reference = primaryView.viewRef.listenerRef) != null) {
            adCallback = (AdCallback) reference.get();
        } else {
            adCallback = null;
        }

        tracker2.handleCallback(msg, webView, adCallback, dataPayload);
    }
}
