/*
 * Builds a JSON description of the app and device. buildDeviceInfo works on a copy of the given
 * object and adds IDs from the config. When includeExtras is set, it also adds session, time-zone,
 * SDK, build, package, network, traffic, memory and screen data, plus the config's extra JSON.
 * Each risky group sits in its own try block, so a failure is logged and the groups after it are
 * still added. buildDeviceInfoWithPrefs builds the full set and then adds an ID stored in shared
 * preferences.
 */
package app.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoBuilder {
    public static final String TAG = StringFog.decrypt("", "");

    public final AdConfig config;
    public final Context context;
    public final long startTime;

    public DeviceInfoBuilder(Context context, AdConfig config, long startTime) {
        this.context = context;
        this.config = config;
        this.startTime = startTime;
        // The new ContextHolder is not stored anywhere, so only what its constructor does has any
        // effect.
        new ContextHolder(context);
    }

    public JSONObject buildDeviceInfo(JSONObject deviceInfo, boolean agreedLatLong, boolean includeExtras, boolean receiveDeals) throws JSONException {
        // A null input is treated as an empty object.
        if (deviceInfo == null) {
            deviceInfo = new JSONObject();
        }

        JSONObject copy = JsonUtils.copyJson(deviceInfo, false);

        // Set primary ID
        if (!TextUtils.isEmpty(config.primaryId)) {
            // fallbackId is used only when primaryId is null or empty. If both are empty, this key
            // is left out.
            copy.put(StringFog.decrypt("", ""), config.primaryId);
        } else if (!TextUtils.isEmpty(config.fallbackId)) {
            copy.put(StringFog.decrypt("", ""), config.fallbackId);
        }

        // Set extra ID
        String extraId = config.extraId;
        if (!TextUtils.isEmpty(extraId)) {
            copy.put(StringFog.decrypt("", ""), extraId);
        }

        // When includeExtras is false, only the ID keys above are added before the copy is
        // returned.
        if (includeExtras) {
            // A start time of zero or less is left out.
            if (startTime > 0) {
                copy.put(StringFog.decrypt("", ""), startTime);
            }

            copy.put(StringFog.decrypt("", ""), config.sessionCount);
            copy.put(StringFog.decrypt("", ""), config.buildNumber);

            String sessionTokenKey = StringFog.decrypt("", "");
            String sessionToken;
            // The session token is read under the config's lock, so it sees the latest value
            // written under that lock.
            synchronized (config) {
                sessionToken = config.sessionToken;
            }
            copy.put(sessionTokenKey, sessionToken);

            copy.put(StringFog.decrypt("", ""), config.platformName);
            // getRawOffset is in milliseconds, and dividing by 3600000.0 gives hours as a double.
            // For example, 19800000 ms becomes 5.5. Daylight saving is not included in a raw
            // offset.
            copy.put(StringFog.decrypt("", ""), Calendar.getInstance().getTimeZone().getRawOffset() / 3600000.0);
            copy.put(StringFog.decrypt("", ""), IronSourceAdQuality.getSDKVersion());

            String adapterVersion = StringFog.decrypt("", "");

            String sdkPresent;
            // Two classes are probed in turn. The first one that loads picks the reported value,
            // and if neither loads, the missing value is stored under the adapterVersion key.
            try {
                Class.forName(StringFog.decrypt("", ""));
                sdkPresent = AdvertisingIdProvider.sdkFound;
            } catch (ClassNotFoundException e) {
                try {
                    Class.forName(StringFog.decrypt("", ""));
                    sdkPresent = AdvertisingIdProvider.sdkFoundAlt;
                } catch (ClassNotFoundException e2) {
                    sdkPresent = AdvertisingIdProvider.sdkMissing;
                }
            }

            copy.put(adapterVersion, sdkPresent);

            copy.put(StringFog.decrypt("", ""), Build.MODEL);
            copy.put(StringFog.decrypt("", ""), Build.MANUFACTURER);
            copy.put(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            copy.put(StringFog.decrypt("", ""), Build.VERSION.RELEASE);

            Context ctx = context;
            String tag = AdvertisingIdProvider.TAG;
            String packageName = ctx.getPackageName();

            // Put package name
            try {
                // Each put here has its own try block, so a JSONException is logged and the later
                // package fields are still added.
                copy.put(AdvertisingIdProvider.packageNameKey, packageName);
            } catch (JSONException e) {
                String errorTag = AdvertisingIdProvider.TAG;
                AdLog.logErrorDetailed(errorTag, errorTag, StringFog.decrypt("", ""), e, null, false);
            }

            PackageManager pm = ctx.getPackageManager();

            // Put installer package name
            try {
                // getInstallerPackageName can return null, and JSONObject.put with a null value
                // removes the key, so the key is then absent.
                copy.put(AdvertisingIdProvider.installerKey, pm.getInstallerPackageName(packageName));
            } catch (JSONException e) {
                AdLog.logDebugSimple(tag, StringFog.decrypt("", "") + e.getLocalizedMessage());
            }

            try {
                // Flag 0 requests no extra package data. A NameNotFoundException skips only the
                // version-code and version-name keys and logs the package details.
                PackageInfo pkgInfo = pm.getPackageInfo(packageName, 0);
                copy.put(AdvertisingIdProvider.versionCodeKey, Integer.toString(pkgInfo.versionCode));
                copy.put(AdvertisingIdProvider.versionNameKey, pkgInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                StringBuilder sb = new StringBuilder();
                BridgeBase.appendPackageDetails("", "", packageName, sb);
                AdLog.logDebugSimple(tag, sb.append(StringFog.decrypt("", "")).append(e.getLocalizedMessage()).toString());
            } catch (JSONException e2) {
                AdLog.logDebugSimple(tag, StringFog.decrypt("", "") + e2.getLocalizedMessage());
            }

            try {
                // The app label is handled the same way as the version data: a missing package
                // drops only this key.
                ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
                copy.put(AdvertisingIdProvider.appLabelKey, pm.getApplicationLabel(appInfo).toString());
            } catch (PackageManager.NameNotFoundException e) {
                StringBuilder sb = new StringBuilder();
                BridgeBase.appendPackageDetails("", "", packageName, sb);
                AdLog.logDebugSimple(tag, sb.append(StringFog.decrypt("", "")).append(e.getLocalizedMessage()).toString());
            } catch (JSONException e2) {
                AdLog.logDebugSimple(tag, StringFog.decrypt("", "") + e2.getLocalizedMessage());
            }

            Context ctx2 = context;
            try {
                // Wi-Fi details are merged in only when the checked permission is granted. Any
                // throwable, including a SecurityException, is logged.
                if (ctx2.checkCallingOrSelfPermission(StringFog.decrypt("", "")) == PackageManager.PERMISSION_GRANTED) {
                    JsonUtils.mergeInto(copy, DeviceInfo.getWifiInfo(ctx2), false);
                }
            } catch (Throwable t) {
                String dTag = DeviceInfo.TAG;
                AdLog.logErrorDetailed(dTag, dTag, StringFog.decrypt("", ""), t, null, false);
            }

            try {
                ConnectivityManager cm = (ConnectivityManager) ctx2.getSystemService(StringFog.decrypt("", ""));
                TelephonyManager tm = (TelephonyManager) ctx2.getSystemService(StringFog.decrypt("", ""));
                // Network type 0 is ConnectivityManager.TYPE_MOBILE, so these fields describe the
                // mobile network only. A null result adds nothing.
                NetworkInfo netInfo = cm.getNetworkInfo(0);

                if (netInfo != null) {
                    copy.put(DeviceInfo.networkStateKey, netInfo.getState());

                    // Type, operator and country fields are added only while the mobile network is
                    // connected. The SIM operator fields also need receiveDeals to be true.
                    if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                        copy.put(DeviceInfo.networkTypeKey, netInfo.getType());
                        copy.put(DeviceInfo.networkTypeNameKey, netInfo.getTypeName());
                        copy.put(DeviceInfo.networkSubtypeKey, netInfo.getSubtype());
                        copy.put(DeviceInfo.networkSubtypeNameKey, netInfo.getSubtypeName());
                        copy.put(DeviceInfo.operatorKey, tm.getNetworkOperator());
                        copy.put(DeviceInfo.operatorNameKey, tm.getNetworkOperatorName());
                        copy.put(DeviceInfo.countryIsoKey, tm.getNetworkCountryIso());

                        if (receiveDeals) {
                            copy.put(DeviceInfo.simOperatorKey, tm.getSimOperator());
                            copy.put(DeviceInfo.simOperatorNameKey, tm.getSimOperatorName());
                        }
                    }
                }
            } catch (Throwable t) {
                String dTag = DeviceInfo.TAG;
                AdLog.logErrorDetailed(dTag, dTag, StringFog.decrypt("", ""), t, null, false);
            }

            DeviceInfo.appendDeviceInfo(copy);

            try {
                long rxBytes1 = TrafficStats.getTotalRxBytes();
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();

                // TrafficStats returns -1 when byte counting is unsupported, and in that case both
                // traffic keys are skipped.
                if (rxBytes1 != -1L) {
                    long rxBytes2 = TrafficStats.getTotalRxBytes();
                    float duration = endTime - startTime;
                    int speed = Math.round(1000.0f / duration * (float)(rxBytes2 - rxBytes1));
                    copy.put(DeviceInfo.rxSpeedKey, speed);
                    copy.put(DeviceInfo.rxBytesKey, rxBytes2);
                }
            } catch (Throwable t) {
                String dTag = DeviceInfo.TAG;
                AdLog.logErrorDetailed(dTag, dTag, StringFog.decrypt("", ""), t, null, false);
            }

            copy.put(StringFog.decrypt("", ""), agreedLatLong);

            Context ctx3 = context;
            try {
                ActivityManager am = (ActivityManager) ctx3.getSystemService(StringFog.decrypt("", ""));
                ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(memInfo);

                // Dividing by 1048576 gives whole mebibytes, rounded down. For example, 3221225472
                // bytes becomes 3072.
                copy.put(DeviceInfo.availMemKey, memInfo.availMem / 1048576L);
                copy.put(DeviceInfo.thresholdKey, memInfo.threshold / 1048576L);

                // The low-memory key is written only when the flag is true, so an absent key means
                // false.
                if (memInfo.lowMemory) {
                    copy.put(DeviceInfo.lowMemoryKey, memInfo.lowMemory);
                }

                copy.put(DeviceInfo.totalMemKey, memInfo.totalMem / 1048576L);
            } catch (Throwable t) {
                AdLog.logErrorSimple(DeviceInfo.TAG, StringFog.decrypt("", "") + t.getLocalizedMessage());
            }

            try {
                copy.put(DeviceInfo.screenKey, JsonUtils.copyJson(DeviceInfo.getScreenSize(), false));
            } catch (JSONException e) {
                // Silently ignore
            }

            try {
                // Two keys are stripped from the config's extra JSON, and the nested object is
                // added only if anything remains. A parse failure is logged, and the copy is
                // returned without it.
                JSONObject extraJson = new JSONObject(config.extraJson);
                extraJson.remove(StringFog.decrypt("", ""));
                extraJson.remove(StringFog.decrypt("", ""));

                if (extraJson.length() > 0) {
                    copy.putOpt(StringFog.decrypt("", ""), extraJson);
                }
            } catch (Exception e) {
                String errorTag = DeviceInfoBuilder.TAG;
                AdLog.logErrorDetailed(errorTag, errorTag, StringFog.decrypt("", ""), e, null, false);
            }
        }

        return copy;
    }

    /**
     * Always includes extras but never the SIM operator fields, because receiveDeals is passed as
     * false.
     */
    public final JSONObject buildDeviceInfoWithPrefs(boolean agreedLatLong) throws JSONException {
        JSONObject result = buildDeviceInfo(new JSONObject(), agreedLatLong, true, false);

        Context ctx = context;
        try {
            // Preferences are opened in private mode (0). A missing or empty stored ID adds
            // nothing, and any throwable is logged without failing the build.
            String storedId = ctx.getSharedPreferences(TrackingKeys.KEY_TWO, 0).getString(TrackingKeys.KEY_THREE, null);

            if (!TextUtils.isEmpty(storedId)) {
                result.put(StringFog.decrypt("", ""), storedId);
            }
        } catch (Throwable t) {
            String tag = TrackingKeys.KEY_ONE;
            AdLog.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), t, null, false);
        }

        return result;
    }
}
