// Stand-in for the Google Play Licensing library (com.google.android.vending.licensing).
package com.google.android.vending.licensing;

/** Decides from the server's answers whether the app may run. */
public interface Policy {
    int NOT_LICENSED = 0x0231;
}
