// Stand-in for Fyber Marketplace, formerly Inneractive (com.fyber.inneractive.sdk).
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    BANNER,
    DEFAULT,
    INTERSTITIAL,
    LANDSCAPE,
    MRECT,
    REWARDED,
    SQUARE,
    VERTICAL
}
