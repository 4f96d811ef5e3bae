// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.initialization;

/** Told when the Mobile Ads SDK has finished initializing. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
