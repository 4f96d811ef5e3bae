/*
 * Collects device state into JSON: screen size, available memory and Wi-Fi connection details.
 * Screen size lives in one shared JSON object that is created lazily with -1 placeholders and
 * overwritten by updateScreenSize. That method prefers current window metrics on API 30 and above
 * and falls back to display metrics. Wi-Fi details are cached with an elapsed-time stamp and
 * reused for a poll interval taken from the app config. Screen and memory failures are logged and
 * swallowed, while getWifiInfo declares JSONException.
 */
package app.bridge;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceInfo {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String networkStateKey = StringFog.decrypt("", "");
    public static final String networkTypeKey = StringFog.decrypt("", "");
    public static final String networkTypeNameKey = StringFog.decrypt("", "");
    public static final String networkSubtypeKey = StringFog.decrypt("", "");
    public static final String networkSubtypeNameKey = StringFog.decrypt("", "");
    public static final String operatorKey = StringFog.decrypt("", "");
    public static final String widthKey = StringFog.decrypt("", "");
    public static final String heightKey = StringFog.decrypt("", "");
    public static final String operatorNameKey = StringFog.decrypt("", "");
    public static final String supplicantStateKey = StringFog.decrypt("", "");
    public static final String rssiKey = StringFog.decrypt("", "");
    public static final String linkSpeedKey = StringFog.decrypt("", "");
    public static final String timestampKey = StringFog.decrypt("", "");
    public static final String countryIsoKey = StringFog.decrypt("", "");
    public static final String simOperatorKey = StringFog.decrypt("", "");
    public static final String simOperatorNameKey = StringFog.decrypt("", "");
    public static final String rxSpeedKey = StringFog.decrypt("", "");
    public static final String rxBytesKey = StringFog.decrypt("", "");
    public static final String availMemKey = StringFog.decrypt("", "");
    public static final String thresholdKey = StringFog.decrypt("", "");
    public static final String lowMemoryKey = StringFog.decrypt("", "");
    public static final String totalMemKey = StringFog.decrypt("", "");
    public static final String screenKey = StringFog.decrypt("", "");
    public static final String strY = StringFog.decrypt("", "");
    public static final String strZ = StringFog.decrypt("", "");
    /**
     * Created once by getScreenSize and never replaced, so every caller receives the same object
     * and sees later size writes.
     */
    public static JSONObject screenSizeJson = null;
    /**
     * Read under the class monitor by appendDeviceInfo.
     */
    public static JSONObject deviceInfoJson;
    /**
     * Elapsed-realtime milliseconds when cachedWifiJson was stored; both fields are volatile so
     * getWifiInfo checks them without a lock.
     */
    public static volatile long cachedWifiTime;
    public static volatile JSONObject cachedWifiJson;

    /**
     * Measures through the application context, so the result comes from that context's window
     * service and resources.
     */
    public static synchronized void updateScreenSizeFromActivity(Activity activity) {
        if (activity != null) {
            updateScreenSize(activity.getApplicationContext());
        }
    }

    public static synchronized void updateScreenSize(Context context) {
        if (context != null) {
            try {
                WindowManager wm = (WindowManager) context.getSystemService(StringFog.decrypt("", ""));
                // getCurrentWindowMetrics exists only from API 30. Older devices, a null bounds,
                // or a thrown error all fall through to display metrics.
                if (wm != null && Build.VERSION.SDK_INT >= 30) {
                    try {
                        Rect bounds = wm.getCurrentWindowMetrics().getBounds();
                        if (bounds != null) {
                            // setScreenSize takes height first, then width.
                            setScreenSize(bounds.height(), bounds.width());
                            return;
                        }
                    } catch (Throwable th) {
                        AdLog.logErrorDetailed(TAG, TAG, StringFog.decrypt("", ""), th, null, false);
                    }
                }
                Resources resources = context.getResources();
                if (resources != null) {
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics != null) {
                        setScreenSize(displayMetrics.heightPixels, displayMetrics.widthPixels);
                    }
                }
            } catch (Throwable th2) {
                String str = TAG;
                AdLog.logErrorDetailed(str, str, StringFog.decrypt("", ""), th2, null, false);
            }
        }
    }

    /**
     * Non-positive values are ignored, so the -1 placeholders stay until a real size arrives. This
     * method takes no lock of its own and runs under the class lock only when called from
     * updateScreenSize.
     */
    public static void setScreenSize(int height, int width) {
        if (height > 0 && width > 0) {
            try {
                JSONObject screenSizeJson2 = getScreenSize();
                screenSizeJson2.put(widthKey, width);
                screenSizeJson2.put(heightKey, height);
            } catch (Throwable th) {
                String str = TAG;
                AdLog.logErrorDetailed(str, str, StringFog.decrypt("", ""), th, null, false);
            }
        }
    }

    public static synchronized JSONObject getScreenSize() {
        JSONObject jSONObject;
        synchronized (DeviceInfo.class) {
            // The first call fills width and height with -1, so readers can tell that no size is
            // known yet.
            if (screenSizeJson == null) {
                screenSizeJson = new JSONObject();
                try {
                    screenSizeJson.put(widthKey, -1);
                    screenSizeJson.put(heightKey, -1);
                } catch (JSONException ignored) {
                }
            }
            jSONObject = screenSizeJson;
        }
        return jSONObject;
    }

    public static void appendDeviceInfo(JSONObject jSONObject) {
        JSONObject jSONObject2;
        synchronized (DeviceInfo.class) {
            jSONObject2 = deviceInfoJson;
        }
        // Only the reference is taken under the lock; the merge into the caller's object runs
        // after the lock is released.
        JsonUtils.merge(jSONObject, JsonUtils.copy(jSONObject2, false), false);
    }

    public static int getAvailableMemoryMb(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringFog.decrypt("", ""));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // Bytes are converted to mebibytes with 1048576 = 1024*1024; for example, 3221225472
            // bytes gives 3072. Any failure is logged and returns 0, so 0 can also mean unknown.
            return (int) (memoryInfo.availMem / 1048576);
        } catch (Throwable th) {
            String str = TAG;
            StringBuilder sb = new StringBuilder();
            sb.append(StringFog.decrypt("", ""));
            sb.append(th.getLocalizedMessage());
            AdLog.logErrorSimple(str, sb.toString());
            return 0;
        }
    }

    public static JSONObject getWifiInfo(Context context) throws JSONException {
        if (cachedWifiJson != null) {
            AppConfig config = ManagerBase.getInstance();
            JSONObject configJson;
            synchronized (config) {
                configJson = (JSONObject) config.a;
            }
            // The poll interval is clamped at 0, and a missing config gives 0, which makes the
            // cache always stale. For example, with 5000 and a cache stored 3000 ms ago, 3000 <
            // 5000, so the cached data is returned.
            int i = configJson == null ? 0 : Math.max(0, configJson.optInt(config.keyPoll, 0));
            if (SystemClock.elapsedRealtime() - cachedWifiTime < i) {
                return JsonUtils.copy(cachedWifiJson, false);
            }
        }
        // A fresh query is cached even when there is no connection info, in which case the JSON
        // holds just the wall-clock timestamp.
        WifiInfo wifiInfoConnectionInfo = ((WifiManager) context.getSystemService(StringFog.decrypt("", ""))).getConnectionInfo();
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(timestampKey, System.currentTimeMillis());
        if (wifiInfoConnectionInfo != null) {
            jSONObject.put(supplicantStateKey, wifiInfoConnectionInfo.getSupplicantState());
            // RSSI and link speed are added only when the supplicant state is COMPLETED.
            if (wifiInfoConnectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                jSONObject.put(rssiKey, wifiInfoConnectionInfo.getRssi());
                jSONObject.put(linkSpeedKey, wifiInfoConnectionInfo.getLinkSpeed());
            }
        }
        // Stores the fresh result and its elapsed-realtime stamp for the poll-window check above.
        cachedWifiJson = jSONObject;
        cachedWifiTime = SystemClock.elapsedRealtime();
        return JsonUtils.copy(cachedWifiJson, false);
    }
}
