// Stand-in for the Ogury SDK (com.ogury).
package com.ogury.ad.interstitial.ui;

public class InterstitialActivity {
}
