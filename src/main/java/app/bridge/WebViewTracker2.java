/*
 * Base tracker for WebViews: registerView links each WebView to a shared WebViewTracker session,
 * adds a WebViewBridge back to this tracker, and listens for layout changes. Each layout change of
 * a registered view re-runs trackView. While tracking is enabled and the session's view is
 * attached, trackView attaches the session's client when the current client is not chained, and
 * posts a ScriptInjectTask to the main thread when informEntry and the cached client are set.
 * Reported data is the parent's view and state info plus whether the WebView has a window token.
 */
package app.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewTracker2 extends ViewDataTracker implements View.OnLayoutChangeListener {

  public static final String TAG = StringFog.decrypt("", "");

  public List sessionList;

  public String trackingId;

  public boolean trackingEnabled;

  public boolean loggingEnabled;

  public WebViewTracker primaryView;

  public SessionTracker sessionTracker;

  /**
   * Weak keys let a WebView that is dropped elsewhere leave this map without an explicit
   * unregister.
   */
  public final WeakHashMap viewSessions = new WeakHashMap<>();
  public final ArrayList pendingListeners = new ArrayList<>();

  public static JSONObject parseDecodedJson(WebViewTracker2 tracker, String str) {
    try {
      // Decodes URL escapes first; an empty result or any decode or parse failure yields an empty
      // JSONObject, never null.
      String decoded = URLDecoder.decode(str, StringFog.decrypt("", ""));
      if (!TextUtils.isEmpty(decoded)) {
        return new JSONObject(decoded);
      }
    } catch (Exception e) {
      String str2 = StringFog.decrypt("", "");
      AdLog.logErrorDetailed(TAG, TAG, str2, e, null, false);
    }
    return new JSONObject();
  }

  @Override
  public final void appendViewInfo(JSONObject data, View view, Object context) {
    WebView webView = (WebView) view;
    // Drops any earlier value under this key before the parent fills in view info.
    data.remove(EventKeys.KEY_OMITTED_FOR_WEBVIEW);

    super.appendViewInfo(data, webView, context);
  }

  @Override
  public final String getTrackingId(Object context) {
    return trackingId;
  }

  @Override
  public final void appendStateInfo(JSONObject data, View view, Object context) {
    addWindowAttached(data, (WebView) view, context);
  }

  @Override
  public final void onLayoutChange(
      View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
      int oldBottom) {
    try {
      // Only views registered through registerView are re-tracked; errors are logged so the layout
      // pass goes on.
      if ((view instanceof WebView) && viewSessions.containsKey((WebView) view)) {
        trackView((WebView) view);
      }
    } catch (Throwable t) {
      BridgeBase.logException(TAG, StringFog.decrypt("", ""), t, false);
    }
  }

  public final void trackView(WebView webView) {
    WebViewTracker opt = (WebViewTracker) viewSessions.get(webView);
    // Precondition: webView is registered, otherwise the session lookup returns null.
    if (trackingEnabled && (opt.viewRef.attached)) {
      Object client = WebViewClientFactory.createWebViewClient(webView);
      if (!(client instanceof ChainedWebViewClient)) {
        opt.attachClient();
      }

      SessionTracker tracker = sessionTracker;
      try {
        if (informEntry != null && StringFlagEntry.cachedClient != null) {
          Dispatcher.runOnMainThread(new ScriptInjectTask(informEntry, webView));
        }
      } catch (Exception e) {
        AdLog.logErrorSimple(SessionTracker.TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
      }
    }
  }

  public abstract Object resolveTrackedView(WebView obj);

  public final void registerView(WebView webView) {
    if (webView != null && !viewSessions.containsKey(webView)) {

      String label = StringFog.decrypt("", "");
      // Sessions are shared through the WebViewTracker registry, so several trackers on one
      // WebView reuse the same session.
      WebViewTracker session = (WebViewTracker) WebViewTracker.registry.get(webView);
      if (session == null) {
        session = new WebViewTracker(webView, label);
        WebViewTracker.registry.put(webView, session);
      }

      // The first WebView registered becomes the primary view and stays so.
      if (primaryView == null) {
        primaryView = session;
      }

      viewSessions.put(webView, session);

      WebViewBridge bridge = new WebViewBridge(this);
      pendingListeners.add(bridge);
      session.listeners.add(bridge);

      trackView(webView);

      // Added after the first trackView call, so later layout changes re-track the view.
      webView.addOnLayoutChangeListener(this);
    }
  }

  public final void addWindowAttached(JSONObject data, WebView webView, Object context) {
    try {
      if (webView != null) {
        // True when the WebView has a window token; a JSON failure skips only this key, and parent
        // state info is still added.
        data.put(
            EventKeys.KEY_IN_WINDOW,
            (webView.getWindowToken() != null));
      }
    } catch (JSONException e) {
    }

    super.appendStateInfo(data, webView, context);
  }
}
