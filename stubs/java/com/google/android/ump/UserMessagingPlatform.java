// Stand-in for the Google User Messaging Platform SDK (com.google.android.ump).
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * Consent state kept in memory for the process. A consent info update answers on the main looper
 * with the status a run sets through {@link #setNextConsentStatus} (NOT_REQUIRED unless set), or
 * fails with the error set through {@link #setNextUpdateError}. The consent form is a dialog with
 * two choices; either choice dismisses it and stores OBTAINED.
 */
public final class UserMessagingPlatform {
    private static final State STATE = new State();

    private static int nextConsentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    private static FormError nextUpdateError;
    private static FormError nextFormError;
    private static boolean answerUpdates = true;
    private static AlertDialog shownForm;

    private UserMessagingPlatform() {
    }

    /** Status that the next consent info updates report. */
    public static synchronized void setNextConsentStatus(int consentStatus) {
        nextConsentStatus = consentStatus;
    }

    /** Error that the next consent info update fails with; null lets updates succeed. */
    public static synchronized void setNextUpdateError(FormError error) {
        nextUpdateError = error;
    }

    /** Error that loading the next consent form fails with; null lets the form show. */
    public static synchronized void setNextFormError(FormError error) {
        nextFormError = error;
    }

    /** Whether consent info updates answer at all; false leaves them pending, as with no network reply. */
    public static synchronized void setAnswerUpdates(boolean answer) {
        answerUpdates = answer;
    }

    /** The consent form dialog on screen, or null. */
    public static synchronized AlertDialog getShownForm() {
        return shownForm;
    }

    /** Forgets the stored consent and the run's settings. */
    public static synchronized void resetAll() {
        nextConsentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED;
        nextUpdateError = null;
        nextFormError = null;
        answerUpdates = true;
        shownForm = null;
        STATE.forget();
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return STATE;
    }

    public static void loadAndShowConsentFormIfRequired(final Activity activity,
            final ConsentForm.OnConsentFormDismissedListener listener) {
        final FormError formError;
        synchronized (UserMessagingPlatform.class) {
            formError = nextFormError;
            nextFormError = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (formError != null) {
                    listener.onConsentFormDismissed(formError);
                } else if (STATE.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED) {
                    listener.onConsentFormDismissed(null);
                } else {
                    new Form().show(activity, listener);
                }
            }
        });
    }

    /** The consent form: a dialog whose two buttons record the choice and dismiss it. */
    static final class Form implements ConsentForm {
        @Override
        public void show(Activity activity, final OnConsentFormDismissedListener listener) {
            DialogInterface.OnClickListener choice = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    STATE.obtained(which == DialogInterface.BUTTON_POSITIVE);
                }
            };
            final AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle("Consent")
                    .setPositiveButton("Consent", choice)
                    .setNegativeButton("Do not consent", choice)
                    .setCancelable(false)
                    .create();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    synchronized (UserMessagingPlatform.class) {
                        if (shownForm == dialog) {
                            shownForm = null;
                        }
                    }
                    listener.onConsentFormDismissed(null);
                }
            });
            synchronized (UserMessagingPlatform.class) {
                shownForm = dialog;
            }
            dialog.show();
        }
    }

    static final class State implements ConsentInformation {
        private int consentStatus = ConsentStatus.UNKNOWN;
        private boolean consentGiven;

        synchronized void forget() {
            consentStatus = ConsentStatus.UNKNOWN;
            consentGiven = false;
        }

        synchronized void obtained(boolean given) {
            consentStatus = ConsentStatus.OBTAINED;
            consentGiven = given;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                final OnConsentInfoUpdateSuccessListener onSuccess,
                final OnConsentInfoUpdateFailureListener onFailure) {
            final FormError error;
            final int status;
            synchronized (UserMessagingPlatform.class) {
                if (!answerUpdates) {
                    return;
                }
                error = nextUpdateError;
                nextUpdateError = null;
                status = nextConsentStatus;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (error != null) {
                        onFailure.onConsentInfoUpdateFailure(error);
                        return;
                    }
                    synchronized (State.this) {
                        if (consentStatus != ConsentStatus.OBTAINED || status != ConsentStatus.REQUIRED) {
                            consentStatus = status;
                        }
                    }
                    onSuccess.onConsentInfoUpdateSuccess();
                }
            });
        }

        @Override
        public synchronized int getConsentStatus() {
            return consentStatus;
        }
    }
}
