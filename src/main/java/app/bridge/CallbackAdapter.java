/*
 * Wraps one object in `target` and serves as a listener for many unrelated callback interfaces,
 * where each callback casts `target` to the type it expects and forwards the call to it. The
 * constructor chosen decides which callbacks an instance can serve. A type code builds a
 * main-looper Handler or a `yb.f_2`. A Context builds the appid SharedPreferences. Any other
 * object can be passed in directly. A callback whose cast does not match the stored target fails
 * with ClassCastException, so each instance should be registered only where its target type fits.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.bytebrew.bytebrewlibrary.ByteBrewPurchaseResult;
import com.bytebrew.bytebrewlibrary.PurchaseResponseListener;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.internal.client.zzex;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgt;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.torvono.DeathWorm_Free.DeathWorm;
import com.torvono.FirebaseGoogleAnalytics.PluginFirebaseGoogleAnalytics;

import app.engine.BillingHandler;
import app.support.UiRunnable;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackAdapter implements a8.a_2, zzv, c7.t_2, AdViewParentApi, BillingClientStateListener, PurchaseResponseListener, l1.r_2, l.k_2, InitializationStatus, CustomEventInterstitialListener, AdEventHost, ActivityVisibilityListener, ListEvaluator, OnCompleteListener {

    /**
     * The single wrapped object. The shared-preferences code synchronizes on this adapter, so
     * reads of the map in the Context constructor and `clearPreferences` never overlap.
     */
    public Object target;

    /**
     * Type 20 stores a Handler on the main looper, type 29 stores a new `yb.f_2`, and any other
     * code stores a bare Object that no callback here can cast.
     */
    public CallbackAdapter(int type) {
        switch (type) {
            case 20:
                Looper mainLooper = Looper.getMainLooper();
                Handler result;
                // API 28 and later take the handler from `n.c_2.b`, while older releases go
                // through reflection below.
                if (Build.VERSION.SDK_INT >= 28) {
                    result = n.c_2.b(mainLooper);
                } else {
                    // Creates an async Handler through the hidden constructor on older releases.
                    try {
                        Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                        result = constructor.newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException e) {
                        Log.w("HandlerCompat", 
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        // If reflection fails, this falls back to a plain Handler on the same
                        // looper, which is not asynchronous.
                        result = new Handler(mainLooper);
                    } catch (InstantiationException e) {
                        Log.w("HandlerCompat", 
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        result = new Handler(mainLooper);
                    } catch (NoSuchMethodException e) {
                        Log.w("HandlerCompat", 
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        result = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // Rethrows what the constructor itself threw, so the caller sees the
                        // original exception. A checked cause is wrapped in a RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        } else if (cause instanceof Error) {
                            throw (Error) cause;
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }
                this.target = result;
                break;
            case 29:
                TimeUnit unit = TimeUnit.MINUTES;
                yb.f_2 backoffCfg = new yb.f_2();
                this.target = backoffCfg;
                break;
            default:
                this.target = new Object();
                break;
        }
    }

    public CallbackAdapter(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = preferences;
        File noBackupDir = t.c_2.c(context);
        // The marker lives in the no-backup directory, so a restored backup brings the preferences
        // back but not the marker.
        File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // A newly created marker next to existing preferences means the app data was restored.
        if (!marker.exists()) {
            try {
                // Clearing happens only when this call creates the marker and the preferences
                // already hold entries. If creation returns false, nothing is cleared.
                if (marker.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = preferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPreferences();
                        return;
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    public CallbackAdapter(Object target) {
        super();
        this.target = target;
    }

    public static a.a_2 createUnsupported(e8.t1_2 handler) {
        new HandlerRegistry();
        handler.getClass();
        new HashMap<>();
        throw null;
    }

    /**
     * Returns a JSON object holding the activity's class name. If `put` throws, the error is
     * logged and the object comes back without that entry.
     */
    public static JSONObject describeActivity(CallbackAdapter adapter, Activity activity) {
        JSONObject obj = new JSONObject();
        try {
            String className = activity.getClass().getName();
            obj.put(StringFog.decrypt("", ""), className);
        } catch (JSONException e) {
            AdLog.logErrorSimple(StringFog.decrypt("", ""), 
                    StringFog.decrypt("", ""));
        }
        return obj;
    }

    @Override
    public void a(zzs zzs, String tag, List list, boolean noOr, boolean isSource) {
        zzfy eventLogger;
        zzgt measurement = (zzgt) this.target;
        // The enum ordinal is mapped through a switch table to one of the logger fields on `A1()`.
        // Cases 2 and 3 pick by `noOr` first, then by `isSource`.
        switch (c7.y_2.$SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.ordinal()]) {
            case 1:
                eventLogger = measurement.A1().m;
                break;
            case 2:
                if (noOr) {
                    eventLogger = measurement.A1().g;
                } else if (!isSource) {
                    eventLogger = measurement.A1().h;
                } else {
                    eventLogger = measurement.A1().f;
                }
                break;
            case 3:
                if (noOr) {
                    eventLogger = measurement.A1().j;
                } else if (!isSource) {
                    eventLogger = measurement.A1().k;
                } else {
                    eventLogger = measurement.A1().i;
                }
                break;
            case 4:
                eventLogger = measurement.A1().n;
                break;
            default:
                eventLogger = measurement.A1().l;
                break;
        }

        // Arguments are dispatched by list size. For example, a two-element list calls `a(list[0],
        // list[1], tag)`. A list that is empty or has more than three elements logs only the tag
        // and drops the arguments.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    eventLogger.c(tag);
                } else {
                    eventLogger.d(tag, list.get(0), list.get(1), list.get(2));
                }
            } else {
                eventLogger.a(list.get(0), list.get(1), tag);
            }
        } else {
            eventLogger.b(list.get(0), tag);
        }
    }

    /**
     * Runs the close task through TaskRunner2 instead of inline on the caller's thread.
     */
    @Override
    public void onActivityHidden(Activity activity) {
        TaskRunner2.execute(new ActivityCloseTask(this, activity));
    }

    @Override
    public void onActivityShown(Activity activity) {
        TaskRunner2.execute(new ActivityOpenTask(this, activity));
    }

    /**
     * Forwards to WebViewScanner, narrowing the view to WebView and the object to Activity.
     */
    @Override
    public void d(JSONObject message, View webView, Object activity) {
        ((WebViewScanner) this.target).d(message, (WebView) webView, (Activity) activity);
    }

    /**
     * Runs `u0.b_2.i` on the engine's surface, then posts an `m9_2` carrying the surface and the
     * current elapsed-realtime timestamp to `G0.primary`, but only if that handler exists. `U0` is
     * set true either way.
     */
    @Override
    public void e() {
        l1.j_2 engine = (l1.j_2) this.target;
        u0.b_2.i(engine.R0);
        BackoffConfig config = engine.G0;
        Surface surface = engine.R0;
        Handler handler = (Handler) config.primary;
        if (handler != null) {
            long now = SystemClock.elapsedRealtime();
            handler.post(new com.applovin.impl.m9_2(config, surface, now, 1));
        }
        engine.U0 = true;
    }

    @Override
    public void f(JSONObject message, View webView, AdCallback cb, Object activity) {
        ((WebViewScanner) this.target).f(message, (WebView) webView, cb, (Activity) activity);
    }

    @Override
    public Object evaluate(ArrayList parts) {
        return ((Parser) this.target).parseTernary(parts);
    }

    /**
     * Throws NullPointerException when `target` is null. Otherwise it returns a new map with a
     * single entry keyed by the MobileAds class name.
     */
    @Override
    public Map getAdapterStatusMap() {
        HashMap statusMap = new HashMap();
        Objects.requireNonNull((zzex) this.target);
        statusMap.put("com.google.android.gms.ads.MobileAds", new o5.q_2());
        return statusMap;
    }

    @Override
    public void h(JSONObject message, View webView, Object activity) {
        ((WebViewScanner) this.target).h(message, (WebView) webView, (Activity) activity);
    }

    @Override
    public void i(JSONObject bridge, WebView cb, Object activity) {
        ((WebViewScanner) this.target).i(bridge, cb, (Activity) activity);
    }

    @Override
    public void j(JSONObject message, View webView, Object activity) {
        ((WebViewScanner) this.target).j(message, (WebView) webView, (Activity) activity);
    }

    @Override
    public void k(JSONObject bridge, WebView cb, AdCallback node, Object configurer) {
        ((WebViewScanner) this.target).k(bridge, cb, node, (Activity) configurer);
    }

    /**
     * Intentionally does nothing.
     */
    @Override
    public void l(l.m_2 context) {
    }

    /**
     * Always returns false, so the menu item is never reported as handled here.
     */
    @Override
    public boolean m(l.m_2 context, MenuItem item) {
        m.m_2 menuView = ((androidx.appcompat.widget.ActionMenuView) this.target).y;

        if (menuView != null) {
            androidx.core.graphics.d_2 coreView = (androidx.core.graphics.d_2) menuView;
            ((androidx.appcompat.widget.Toolbar) coreView.a).getClass();
        }
        return false;
    }

    @Override
    public void n(JSONObject message, View webView, WebViewBridge target, Object activity) {
        ((WebViewScanner) this.target).n(message, (WebView) webView, target, (Activity) activity);
    }

    @Override
    public void o(JSONObject message, View webView, Object activity) {
        ((WebViewScanner) this.target).o(message, (WebView) webView, (Activity) activity);
    }

    /**
     * Marks the billing connection as lost. `billingReady` is left as it was.
     */
    @Override
    public void onBillingServiceDisconnected() {
        BillingHandler billingHandler = (BillingHandler) this.target;
        if (billingHandler.activity.debugLogging) {
            Log.d("SampleStudioBilling", 
                    "billingClient.onBillingServiceDisconnected ERROR");
        }
        billingHandler.disconnected = true;
    }

    /**
     * Response code 0 is the Play Billing OK code. On success the handler is marked connected and
     * ready, and `UiRunnable` type 14 is posted to the UI thread. Any other code only marks it
     * disconnected.
     */
    @Override
    public void onBillingSetupFinished(BillingResult result) {
        BillingHandler billingHandler = (BillingHandler) this.target;
        if (result.getResponseCode() == 0) {
            if (billingHandler.activity.debugLogging) {
                Log.d("SampleStudioBilling", 
                        "billingClient.onBillingSetupFinished OK");
            }
            billingHandler.disconnected = false;
            billingHandler.billingReady = true;
            billingHandler.activity.runOnUiThread(new UiRunnable(this, 14));
        } else {
            if (billingHandler.activity.debugLogging) {
                Log.d("SampleStudioBilling", 
                        "billingClient.onBillingSetupFinished FAILURE");
            }
            billingHandler.disconnected = true;
        }
    }

    /**
     * The exception is checked before cancellation, so a failed task always resumes with the value
     * built by `p7.b_2.t`. A cancelled task calls `c(null)` instead of resuming with a value.
     */
    @Override
    public void onComplete(Task task) {
        kb.l_2 continuation = (kb.l_2) this.target;
        Exception e = task.getException();
        if (e == null) {
            if (task.isCanceled()) {
                continuation.c(null);
            } else {
                continuation.resumeWith(task.getResult());
            }
        } else {
            Object result = p7.b_2.t(e);
            continuation.resumeWith(result);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        AdView.access$001((AdView) this.target, config);
    }

    /**
     * Calls `D0(0, 1)` on the wrapped engine.
     */
    @Override
    public void p() {
        l1.j_2 engine = (l1.j_2) this.target;
        engine.D0(0, 1);
    }

    /**
     * Analytics events are sent only when the game's analytics plugin is set. Each call sends
     * exactly two events, one for validity and one for processing, both with no parameters.
     */
    @Override
    public void purchaseValidated(ByteBrewPurchaseResult result) {
        DeathWorm game = (DeathWorm) this.target;
        if (game.analyticsPlugin != null) {
            String[] emptyParams = new String[0];
            if (result.isPurchaseValid()) {
                PluginFirebaseGoogleAnalytics.sLogEvent(
                        "PurchaseVerifySuccess", emptyParams, false);
            } else {
                PluginFirebaseGoogleAnalytics.sLogEvent(
                        "PurchaseVerifyFailure", emptyParams, false);
            }

            if (result.isPurchaseProcessed()) {
                PluginFirebaseGoogleAnalytics.sLogEvent(
                        "PurchaseProcessSuccess", emptyParams, false);
            } else {
                PluginFirebaseGoogleAnalytics.sLogEvent(
                        "PurchaseProcessFailure", emptyParams, false);
            }
        }

        result.isPurchaseValid();
    }

    /**
     * Passes `true` with the code, throwable and body. The URL string and headers are not used.
     */
    @Override
    public void q(String str, int code, Throwable throwable, byte[] body, Map headers) {
        zznc scheduler = (zznc) this.target;
        scheduler.w(true, code, throwable, body);
    }

    /**
     * Synchronized on this adapter, matching the block in the Context constructor. `commit()`
     * writes synchronously before returning.
     */
    public synchronized void clearPreferences() {
        android.content.SharedPreferences pref = (android.content.SharedPreferences) this.target;
        android.content.SharedPreferences.Editor ed = pref.edit();
        ed.clear().commit();
    }

    /**
     * Builds an `r8.e_2` writer from the four settings in the `r8.d_2` target, writes `obj`,
     * finishes with `j()` and flushes. If an IOException occurs, the text written before the
     * failure is returned.
     */
    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            r8.d_2 config = (r8.d_2) this.target;
            r8.e_2 writer = new r8.e_2(stringWriter, config.a, config.b, config.c, config.d);
            writer.h(obj);
            writer.j();
            writer.b.flush();
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    /**
     * `getInt` throws JSONException when `settings_version` is missing or not numeric. Version 3
     * uses AdHub and every other version logs and uses `u8.d_2`. In both cases the target must be
     * an AdHub.
     */
    public config.AdConfig parseSettings(JSONObject json) throws JSONException {
        int version = json.getInt("settings_version");
        config.ConfigParser transform;
        if (version != 3) {
            String errorMsg = "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.";
            Log.e("FirebaseCrashlytics", errorMsg, null);
            transform = new u8.d_2();
        } else {
            transform = new AdHub();
        }
        return transform.parse((AdHub) this.target, json);
    }

    /**
     * Forwards the bundle with the fixed strings "clx" and "_ae".
     */
    @Override
    public void y(Bundle param) {
        ((t7.c_2) ((t7.b_2) this.target)).a("clx", "_ae", param);
    }

    /**
     * Leaves `target` null, so any callback that dereferences it throws.
     */
    public CallbackAdapter() {
    }
}
