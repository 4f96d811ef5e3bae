/*
 * Returns a device identifier, using the Settings.Secure value when the system has one. Otherwise
 * it falls back to a random UUID kept in private shared preferences, so later calls get the same
 * fallback id.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

public abstract class DeviceIdProvider {
    public static final String ID_KEY = StringFog.decrypt("", "");

    public static String getDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), StringFog.decrypt("", ""));
        if (deviceId == null) {
            AdLog.logErrorSimple(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            SharedPreferences prefs = context.getSharedPreferences(StringFog.decrypt("", ""), Context.MODE_PRIVATE);
            deviceId = prefs.getString(DeviceIdProvider.ID_KEY, null);
            // An empty stored value is replaced too, not just a missing one.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                // commit writes synchronously, so the new id is saved before it is returned.
                prefs.edit().putString(DeviceIdProvider.ID_KEY, deviceId).commit();
            }
        }

        return deviceId;
    }
}
