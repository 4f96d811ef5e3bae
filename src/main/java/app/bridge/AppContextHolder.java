/*
 * Holds a NetworkStateReceiver built from the application context, along with a mutable ready flag
 * that starts false.
 */
package app.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppContextHolder {
    public static final String tag = StringFog.decrypt("", "");
    public final NetworkStateReceiver storage;
    public boolean ready = false;

    public AppContextHolder(Context context) {
        // Uses the application context rather than the given one, so the receiver does not hold on
        // to a shorter-lived context such as an activity.
        this.storage = new NetworkStateReceiver(context.getApplicationContext());
    }
}
