// Stand-in for the Google User Messaging Platform SDK (com.google.android.ump).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
