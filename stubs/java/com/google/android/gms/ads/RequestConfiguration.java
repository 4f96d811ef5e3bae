// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads;

/**
 * Settings applied to every ad request: the maximum ad content rating (a, null when unset) and
 * whether requests are tagged child-directed (b, -1 when unspecified).
 */
public class RequestConfiguration {
    public final String a;
    public final int b;

    public RequestConfiguration(String maxAdContentRating, int tagForChildDirectedTreatment) {
        this.a = maxAdContentRating;
        this.b = tagForChildDirectedTreatment;
    }

    public static class Builder {
        public String a = null;
        public int b = -1;
    }
}
