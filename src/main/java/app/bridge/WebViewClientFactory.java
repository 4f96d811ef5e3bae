/*
 * Returns the WebViewClient or WebChromeClient installed on a WebView. On API 26 and up, when a
 * config flag allows, a one-time check tests whether the platform getter returns the exact client
 * just set, and if so the getter is used. Otherwise probeWebClients installs known clients on a
 * throwaway WebView once and records in the static BooleanState holders whether a reflective
 * search finds each on the view or one object deeper; resolveClient later replays that search
 * through createProxy. All probe results live in static fields shared across the process.
 */
package app.bridge;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.compat.DeferredResult;
import query.PlayGamesQuery;
import predicate.DefaultBooleanPredicate;

public abstract class WebViewClientFactory {
    public static final String TAG = StringFog.decrypt("", "");
    /**
     * Each pending flag is cleared before its probe runs, so even a failing probe is not repeated.
     */
    public static boolean clientCheckPending = true;
    public static boolean webViewClientCheckPending = true;
    public static boolean webChromeClientCheckPending = true;
    /**
     * True only when the getter returned the very client just installed; stays false if the probe
     * threw.
     */
    public static boolean webViewClientUsable = false;
    public static boolean webChromeClientUsable = false;

    public static BooleanState webViewClientHolder = new BooleanState();
    public static BooleanState webChromeClientHolder = new BooleanState();

    public static WebViewClient createWebViewClient(WebView webView) {

        if (Build.VERSION.SDK_INT >= 26) {
            final com.google.android.gms.internal.ads.xr configHolder = getConfig();
            JSONObject config;
            synchronized (configHolder) {
                config = (JSONObject) configHolder.a;
            }
            // The flag defaults to true when absent from the config, so the getter path is tried
            // unless the config turns it off.
            if(config.optBoolean(
                    StringFog.decrypt("", ""),
                    true))
            {
                final Context context = webView.getContext();
                if (!webViewClientCheckPending) {
                } else {
                    try {
                        webViewClientCheckPending = false;

                        final WebView webView1 = new WebView(context);
                        final ChainedWebViewClient c = new ChainedWebViewClient(null, new QuietWebViewClient());
                        webView1.setWebViewClient(c);
                        // Identity comparison: if the getter returns any other object, the
                        // reflective path below is used instead.
                        webViewClientUsable = c == webView1.getWebViewClient();
                    } catch (Throwable t) {
                        BridgeBase.logError(TAG, StringFog.decrypt("", ""), t, false);
                    }
                }
                if (webViewClientUsable) {
                    return webView.getWebViewClient();
                }
            }
        }
        // Reached below API 26, when the flag is off, or when the getter check failed.
        probeWebClients(webView.getContext());
        final EmptyMarker webViewClientProxy = resolveClient(webView, new DefaultBooleanPredicate(), webViewClientHolder);
        if (webViewClientProxy == null)
            throw new RuntimeException(StringFog.decrypt("", ""));
        return (WebViewClient) ((ReflectiveAccessor) webViewClientProxy).resolveValue();
    }

    public static WebChromeClient createWebChromeClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26) {
            final com.google.android.gms.internal.ads.xr configHolder = getConfig();
            JSONObject config;
            synchronized (configHolder) {
                config = (JSONObject) configHolder.a;
            }
            if(config.optBoolean(
                    StringFog.decrypt("", ""),
                    true))
            {
                final Context context = webView.getContext();
                // This probe has no try block, so an exception reaches the caller, but the flag is
                // already cleared and later calls find webChromeClientUsable false.
                if (webChromeClientCheckPending) {
                    webChromeClientCheckPending = false;

                    final WebView webView1 = new WebView(context);
                    final LoggingChromeClient c = new LoggingChromeClient(new EmptyWebChromeClient());
                    webView1.setWebChromeClient(c);
                    webChromeClientUsable = c == webView1.getWebChromeClient();
                }
                if (webChromeClientUsable) {
                    return webView.getWebChromeClient();
                }
            }
        }
        probeWebClients(webView.getContext());
        // PlayGamesQuery(0) matches the predicate probeWebClients used for webChromeClientHolder,
        // so the replayed search looks for the same kind of match.
        final EmptyMarker webChromeClientProxy = resolveClient(webView, new PlayGamesQuery(0), webChromeClientHolder);
        if (webChromeClientProxy == null)
            throw new RuntimeException(StringFog.decrypt("", ""));
        return (WebChromeClient) ((ReflectiveAccessor) webChromeClientProxy).resolveValue();
    }

    public static synchronized AdResponseConfig getConfig()
    {
        // The method is static synchronized, so it holds the class lock, and each call re-reads
        // ManagerBase's stateConfig.
        final AdResponseConfig cfg = ManagerBase.getInstance().stateConfig;
        return cfg;
    }

    // Checks whether the installed client is found on the view directly or one level deeper.
    public static BooleanState buildCheckResult(WebView webView, MethodHandler clientProxy, BooleanPredicate predicate) {
        final BooleanState r = new BooleanState();
        final AdRequestConfig lookup = (AdRequestConfig) getConfig().b;
        final String jsonTag = JsonUtils.TAG;
        final JSONArray classArray = lookup.extras.optJSONArray(lookup.appId);
        // Class names come from the extras array under the appId key, or from the keys list when
        // that entry is not an array.
        final List<String> classList = classArray != null ? JsonUtils.toList(classArray) : lookup.keys;
        final AdRequestConfig lookupLimit = (AdRequestConfig) getConfig().b;
        // The limit for this first search, on the view itself, comes from extras under adUnit and
        // defaults to 7.
        EmptyMarker webViewClient = createProxy(webView, predicate, classList, lookupLimit.extras.optInt(lookupLimit.adUnit, 7));
        if (webViewClient != null) {
            final Object webViewClientObject = ((ReflectiveAccessor) webViewClient).resolveValue();
            // A reference match means the client sits directly on the view, so flagFirst is set
            // and the deeper search is skipped.
            if (webViewClientObject == clientProxy) {
                r.flagFirst = true;
                return r;
            }
            final AdRequestConfig lookup2 = (AdRequestConfig) getConfig().b;
            final JSONArray classArray2 = lookup2.extras.optJSONArray(lookup2.network);
            final List<String> classList2 = classArray2 != null ? JsonUtils.toList(classArray2) : lookup2.events;
            final AdRequestConfig lookupLimit2 = (AdRequestConfig) getConfig().b;
            // The second search starts from the object just found, with the network/events class
            // list and a limit defaulting to 2; flagSecond records a match there.
            webViewClient = createProxy(webViewClientObject, predicate, classList2, lookupLimit2.extras.optInt(lookupLimit2.placement, 2));
            if (webViewClient != null && ((ReflectiveAccessor) webViewClient).resolveValue() == clientProxy) {
                r.flagSecond = true;
            }
        }
        return r;
    }

    public static EmptyMarker resolveClient(WebView webView, BooleanPredicate predicate, BooleanState holder) {
        try {
            // With neither flag set the probe found nothing, so no search is made and null is
            // returned.
            if (holder.flagFirst || holder.flagSecond) {
                final AdRequestConfig lookup = (AdRequestConfig) getConfig().b;
                final String jsonTag = JsonUtils.TAG;
                final JSONArray classArray = lookup.extras.optJSONArray(lookup.appId);
                final List<String> classList = classArray != null ? JsonUtils.toList(classArray) : lookup.keys;
                final AdRequestConfig lookupLimit = (AdRequestConfig) getConfig().b;
                EmptyMarker r = createProxy(webView, predicate, classList, lookupLimit.extras.optInt(lookupLimit.adUnit, 7));
                if (holder.flagSecond && r != null) {
                    final Object webViewClientObject = ((ReflectiveAccessor) r).resolveValue();
                    // It descends only when the found object's runtime class differs from the
                    // declared type of its field, for example a field typed WebViewClient holding
                    // a subclass instance; a value of exactly the declared type is returned as is.
                    if (webViewClientObject != null && !webViewClientObject.getClass().equals(((ReflectiveAccessor) r).reflectedField.getType())) {
                        final AdRequestConfig lookup2 = (AdRequestConfig) getConfig().b;
                        final JSONArray classArray2 = lookup2.extras.optJSONArray(lookup2.network);
                        final List<String> classList2 = classArray2 != null ? JsonUtils.toList(classArray2) : lookup2.events;
                        final AdRequestConfig lookupLimit2 = (AdRequestConfig) getConfig().b;
                        r = createProxy(webViewClientObject, predicate, classList2, lookupLimit2.extras.optInt(lookupLimit2.placement, 2));
                    }
                }
                return r;
            }
        } catch (Throwable t) {
            // Failures are logged and become null, which both create methods turn into a
            // RuntimeException.
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), t, false);
        }
        return null;
    }

    public static EmptyMarker createProxy(Object instance, BooleanPredicate checker, List<String> mapping, int limit) {
        final DispatchHandler dispatcher = (DispatchHandler) DispatchHandler.getInstance().secondary;
        final CallbackAdapter handler = new CallbackAdapter(mapping);
        final app.compat.DeferredResult request = new app.compat.DeferredResult(15);
        final MethodCacheKey options = (MethodCacheKey) request.cacheKey;
        // The request carries the predicate as source and its class as target, a CallbackAdapter
        // over the class-name list as result, and the caller's limit as minArgs.
        options.depth = -1;
        request.source = checker;
        request.result = handler;
        options.parameterTypes = mapping;
        options.minArgs = limit;
        options.targetClass = checker.getClass();
        options.resultClass = CallbackAdapter.class;
        // May return null when the search finds nothing; every caller checks for that.
        return dispatcher.search(instance, request);
    }

    public static void probeWebClients(Context context) {
        if (clientCheckPending) {
            // Cleared first, so a throwing probe runs only once and leaves any holder not yet
            // assigned at its initial value.
            clientCheckPending = false;
            try {
                final WebView webView = new WebView(context);
                final ChainedWebViewClient a = new ChainedWebViewClient(null, new QuietWebViewClient());
                webView.setWebViewClient(a);
                final LoggingChromeClient b = new LoggingChromeClient(new EmptyWebChromeClient());
                webView.setWebChromeClient(b);
                // Each holder uses the same predicate its create method later passes to
                // resolveClient, and is compared against the exact client installed above.
                webViewClientHolder = buildCheckResult(webView, a, new DefaultBooleanPredicate());
                webChromeClientHolder = buildCheckResult(webView, b, new PlayGamesQuery(0));
            } catch (Throwable t) {
                BridgeBase.logError(TAG, StringFog.decrypt("", ""), t, false);
            }
        }
    }
}
