package app.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;

/**
 * The device's advertising id, read through the Play services identifier library when the app
 * has it, and the keys of the app details in the device info.
 */
public final class AdvertisingIdProvider {
    public static final String TAG = StringFog.decrypt("", "");
    /** Values telling which advertising id library the app has. */
    public static final String sdkFound = StringFog.decrypt("", "");
    public static final String sdkFoundAlt = StringFog.decrypt("", "");
    public static final String sdkMissing = StringFog.decrypt("", "");
    public static final String packageNameKey = StringFog.decrypt("", "");
    public static final String installerKey = StringFog.decrypt("", "");
    public static final String versionCodeKey = StringFog.decrypt("", "");
    public static final String versionNameKey = StringFog.decrypt("", "");
    public static final String appLabelKey = StringFog.decrypt("", "");

    private AdvertisingIdProvider() {
    }

    /** The advertising id, or null when the library is missing or gives none. Blocks; not for the main thread. */
    public static String getId(Context context) {
        try {
            Class clientClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Method getInfo = clientClass.getMethod("getAdvertisingIdInfo", Context.class);
            Object info = getInfo.invoke(null, context);
            if (info == null) {
                return null;
            }
            Object id = info.getClass().getMethod("getId").invoke(info);
            return id instanceof String ? (String) id : null;
        } catch (Throwable e) {
            AdLog.logDebugSimple(TAG, String.valueOf(e));
            return null;
        }
    }
}
