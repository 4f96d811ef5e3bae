package app.bridge;

import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the tracker states of a root's views: adds the details of a view to an event's data,
 * and hands the events of its WebViews to the host that takes them.
 */
public abstract class ViewDataTracker {
    /** Takes the events of the tracked views. */
    public AdEventHost host;
    /** Entry of the script the tracked WebViews are told about. */
    public StringFlagEntry informEntry;

    /** Id under which the views of the root are reported. */
    public abstract String getTrackingId(Object root);

    /** Adds the view's id, class, size, place on screen and visible part to the data. */
    public void appendViewInfo(JSONObject data, View view, Object root) {
        try {
            data.put(StringFog.decrypt("", ""), getTrackingId(root));
            data.put(StringFog.decrypt("", ""), Integer.toHexString(view.hashCode()));
            data.put(StringFog.decrypt("", ""), view.getClass().getName());
            data.put(StringFog.decrypt("", ""), view.getWidth());
            data.put(StringFog.decrypt("", ""), view.getHeight());
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            data.put(StringFog.decrypt("", ""), location[0]);
            data.put(StringFog.decrypt("", ""), location[1]);
            Rect visible = new Rect();
            boolean shown = view.getGlobalVisibleRect(visible);
            data.put(StringFog.decrypt("", ""), shown ? visible.width() * visible.height() : 0);
        } catch (JSONException e) {
            // the keys are not null
        }
    }

    /** Adds whether the view is shown, its alpha and whether its window has the focus. */
    public void appendStateInfo(JSONObject data, View view, Object root) {
        try {
            data.put(StringFog.decrypt("", ""), view.isShown());
            data.put(StringFog.decrypt("", ""), (double) view.getAlpha());
            data.put(StringFog.decrypt("", ""), view.hasWindowFocus());
        } catch (JSONException e) {
            // the keys are not null
        }
    }

    /** Event of a WebView that carries the ad callback of its page. */
    public final void handleCallback(JSONObject data, WebView view, AdCallback callback, Object root) {
        AdEventHost target = this.host;
        if (target != null) {
            target.k(data, view, callback, root);
        }
    }

    /** Event a WebView's page sent about itself. */
    public final void handleAction(JSONObject data, WebView view, Object root) {
        AdEventHost target = this.host;
        if (target != null) {
            target.i(data, view, root);
        }
    }

    /** Event a WebView's page sent through the bridge. */
    public final void dispatchToView(JSONObject data, WebView view, WebViewBridge bridge, Object root) {
        AdEventHost target = this.host;
        if (target != null) {
            target.n(data, view, bridge, root);
        }
    }
}
