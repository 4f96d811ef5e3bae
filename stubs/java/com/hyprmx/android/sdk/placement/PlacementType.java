// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk).
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INTERSTITIAL,
    REWARDED,
    INVALID,
    NOT_INITIALIZED
}
