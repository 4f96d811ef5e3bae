/*
 * Listener handed to the Mobile Ads SDK's initialization; it reads nothing from the status it
 * receives.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Logs that the Mobile Ads SDK finished initializing. */
public final class InitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // Every completion writes this same debug line.
        Log.d("MobileAds", "initialization complete");
    }
}
