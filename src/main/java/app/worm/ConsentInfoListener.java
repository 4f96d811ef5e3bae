/*
 * Receives the result of a consent information update for GDPRActivity. On failure it falls back
 * to checkConsent. On success it either skips the form or hides the waiting UI and shows the form,
 * with ConsentFormListener handling its dismissal. Both paths first drop the activity's pending
 * handler work.
 */
package app.worm;

import android.util.Log;
import android.view.View;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.torvono.DeathWorm_Free.GDPRActivity;
import com.torvono.DeathWorm_Free.R;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final GDPRActivity activity;

    public ConsentInfoListener(GDPRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError e) {
        // The null argument removes every pending callback and message on the handler, including
        // any queued timeout, before the result is acted on.
        activity.handler.removeCallbacksAndMessages(null);
        Log.w("GDPRActivity", "requestConsentError " + e.getErrorCode() + ": " + e.getMessage());
        // If the activity has already moved on, for example after a timeout, this late result is
        // ignored.
        if (activity.consentRequested) {
            Log.w("GDPRActivity", "skipping as timeoutHandled=true");
            return;
        }
        activity.checkConsent();
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        activity.handler.removeCallbacksAndMessages(null);

        int consentStatus = activity.consentInformation.getConsentStatus();
        Log.i("GDPRActivity", "ConsentStatus = " + consentStatus);

        // This repeats the failure path's guard: a late success must not show a form after the
        // activity has moved on.
        if (activity.consentRequested) {
            Log.w("GDPRActivity", "skipping as timeoutHandled=true");
            return;
        }
        if (consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
            activity.checkConsent();
            return;
        }
        // hide the waiting indicator before showing the form
        View textView = activity.findViewById(R.id.textView1);
        if (textView != null) {
            textView.setVisibility(View.INVISIBLE);
        }
        View progressBar = activity.findViewById(R.id.ProgressBar1);
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
        // The form is loaded and shown only when the UMP library says it is needed, and
        // ConsentFormListener decides what happens after it closes.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormListener(activity));
    }
}
