/*
 * Routes WebView events to its WebViewTracker2 owner. Page starts go to a UrlLoadTask on a
 * background thread, and page visibility goes straight to trackView. dispatchError splits its
 * payload at the first '?' into a command and data, compares the command with five command names,
 * and calls the matching owner method with the data parsed as JSON. Resource payloads are wrapped
 * in a message object and sent to the owner's dispatchToView, and failures there are logged, not
 * thrown.
 */
package app.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class WebViewBridge implements WebViewListener {
    public final WebViewTracker2 owner;

    public WebViewBridge(WebViewTracker2 tracker) {
        this.owner = tracker;
    }

    @Override
    public final void dispatchPageStarted(WebView view, String input, boolean flag) {
        // The page-start work runs off the calling thread, and the URL and flag are passed to it
        // unchanged.
        UrlLoadTask task = new UrlLoadTask(this, view, input, flag);
        Dispatcher.runInBackground(task);
    }

    @Override
    public final void dispatchPageVisible(WebView view) {
        owner.trackView(view);
    }

    @Override
    public final void dispatchError(WebView view, String input, String payload) {
        // 63 is the character code of '?'. If the payload has no '?', indexOf returns -1 and
        // substring(0, -1) throws StringIndexOutOfBoundsException.
        int pos = payload.indexOf(63);
        // For "cmd?x=1", command is "cmd" and data is "x=1". Only the first '?' splits, so data
        // may contain more '?' characters.
        String command = payload.substring(0, pos);
        String data = payload.substring(pos + 1);

        // Commands are checked in order and each match returns, so at most one branch runs and an
        // unknown command does nothing.
        if (command.equals(StringFog.decrypt("", ""))) {
            owner.trackView(view);
            return;
        }

        if (command.equals(StringFog.decrypt("", ""))) {
            JSONObject json = WebViewTracker2.parseDecodedJson(owner, data);
            WebViewTracker2 tracker = owner;
            // Each branch resolves the tracked view for this WebView at call time and passes it
            // along with the parsed data.
            tracker.addWindowAttached(json, view, tracker.resolveTrackedView(view));
            return;
        }

        AdCallback callback;

        if (command.equals(StringFog.decrypt("", ""))) {
            JSONObject json = WebViewTracker2.parseDecodedJson(owner, data);
            WebViewTracker tracker = owner.primaryView;

            // The callback is null when there is no primary view or it has no listener reference.
            // Otherwise it is whatever that reference's get returns, which may itself be null.
            if (tracker == null || tracker.viewRef.listenerRef == null) {
                callback = null;
            } else {
                callback = (AdCallback) tracker.viewRef.listenerRef.get();
            }

            owner.handleCallback(json, view, callback, owner.resolveTrackedView(view));
            return;
        }

        if (command.equals(StringFog.decrypt("", ""))) {
            JSONObject json = WebViewTracker2.parseDecodedJson(owner, data);
            // The internal key is removed first, so handleAction never receives that field through
            // this command.
            json.remove(EventKeys.INTERNAL_KEY);
            owner.handleAction(json, view, owner.resolveTrackedView(view));
            return;
        }

        if (command.equals(StringFog.decrypt("", ""))) {
            JSONObject payloadJson = WebViewTracker2.parseDecodedJson(owner, data);
            // The four values are only logged, joined without separators; a missing key adds an
            // empty string.
            String windowName = payloadJson.optString(StringFog.decrypt("", ""));
            String width = payloadJson.optString(StringFog.decrypt("", ""));
            String height= payloadJson.optString(StringFog.decrypt("", ""));
            String style = payloadJson.optString(StringFog.decrypt("", ""));

            try {
                AdLog.logDebugSimple(WebViewTracker2.TAG, windowName + width + height + style);
                return;
            } catch (Throwable ignored) {
                return;
            }
        }
    }

    @Override
    public final void dispatchResource(WebView view, String payload) {
        try {
            JSONObject message = new JSONObject();
            // The payload text becomes the message with the default type, nested under the payload
            // key, giving {PAYLOAD: {MESSAGE: payload, TYPE: DEFAULT_TYPE}}.
            message.put(EventKeys.MESSAGE, payload);
            message.put(EventKeys.TYPE, EventKeys.DEFAULT_TYPE);

            JSONObject result = new JSONObject();
            result.put(EventKeys.PAYLOAD, message);

            WebViewTracker2 tracker = owner;
            tracker.dispatchToView(result, view, this, tracker.resolveTrackedView(view));
        } catch (Exception e) {
            String tag = StringFog.decrypt("", "");
            String msg = StringFog.decrypt("", "");
            BridgeBase.logError(tag, msg, e, false);
        }
    }
}
