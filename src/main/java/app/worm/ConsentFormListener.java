/*
 * Handles the end of the consent form. After an error it sends the activity back to checkConsent.
 * After a clean dismissal it records consent in the ExtraSettings preferences and starts the game.
 */
package app.worm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.torvono.DeathWorm_Free.GDPRActivity;

import java.util.HashMap;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {

    public final GDPRActivity activity;

    public ConsentFormListener(GDPRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError e) {

        final HashMap gs = GDPRActivity.consentStrings;

        if (e != null) {
            Log.w("GDPRActivity", "loadAndShowError: " + e.getErrorCode() + ": " + e.getMessage());
            activity.checkConsent();
        } else { // form dismissed without error
            // apply() writes asynchronously, so startGame does not wait on disk I/O.
            SharedPreferences sPref = activity.getApplicationContext().
                    getSharedPreferences("ExtraSettings", Context.MODE_PRIVATE);
            SharedPreferences.Editor spe = sPref.edit();
            spe.putInt("gdpr_consent", 1);
            spe.apply();
            activity.startGame();
        }
    }
}
