package app.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the trackers that watch the WebViews under a root (an activity or a view): a subclass
 * says how to reach the root's view, which views to collect and which tracker state to keep per
 * root; this class attaches the collected WebViews to that state and sends their events.
 */
public abstract class ViewStateManager implements AdEventHost {
    /** What the tracker was built from (the script request of an activity tracker), or null once released. */
    public Object anchor;
    /** The host that takes the events of the tracked views. */
    public AdEventHost callback;
    /** Settings of the tracker; enabled keeps it listening after the first views are found. */
    public BaseConfig settings;
    /** Tracker state of each root whose views were attached. */
    public final WeakHashMap states = new WeakHashMap();

    public ViewStateManager(Object anchor) {
        this.anchor = anchor;
    }

    /** The view to watch for a root. */
    public abstract View createView(Object root);

    /** A new tracker state for one root. */
    public abstract WebViewTracker2 createState();

    /** Adds the views under the root that this tracker watches. */
    public abstract void collectViews(Object root, ArrayList views);

    /** The host that takes the events of the attached views. */
    public abstract AdEventHost createTracker();

    /** The tracker state of the root, made on first use. */
    public final synchronized WebViewTracker2 getState(Object root) {
        WebViewTracker2 state = (WebViewTracker2) this.states.get(root);
        if (state == null) {
            state = createState();
            state.host = createTracker();
            this.states.put(root, state);
        }
        return state;
    }

    /** Registers the collected WebViews with the root's tracker state. */
    public final void attachViews(Object root, ArrayList views) {
        WebViewTracker2 state = getState(root);
        for (Object view : views) {
            if (view instanceof WebView) {
                state.registerView((WebView) view);
            }
        }
    }

    /** Drops the tracker state of a root that went away. */
    public final synchronized void detach(Object root) {
        this.states.remove(root);
    }

    /**
     * Sends the event of a root being shown: collects and attaches its WebViews and passes the
     * event data, with the root's id, to each of them.
     */
    public void dispatch(String id, JSONObject data, Object root) {
        ArrayList views = new ArrayList();
        collectViews(root, views);
        attachViews(root, views);
        try {
            data.put(StringFog.decrypt("", ""), id);
        } catch (JSONException e) {
            // the key is not null
        }
        for (Object view : views) {
            if (view instanceof WebView) {
                dispatchToWebView(data, (WebView) view, root);
            }
        }
    }

    /** Adds the WebView's view and state details to the event data and tracks the WebView. */
    public void dispatchToWebView(JSONObject data, WebView webView, Object root) {
        WebViewTracker2 state = getState(root);
        state.appendViewInfo(data, webView, root);
        state.appendStateInfo(data, webView, root);
        state.trackView(webView);
    }

    /** Sends the state of a view that became visible again. */
    public final void sendStateEvent(View view) {
        dispatch(Integer.toHexString(view.hashCode()), new JSONObject(), view);
    }
}
