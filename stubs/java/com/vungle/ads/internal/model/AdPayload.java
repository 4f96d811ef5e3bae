// Stand-in for the Vungle SDK 7 (com.vungle.ads).
package com.vungle.ads.internal.model;

public class AdPayload {
    private Object adUnit;

    /** A file of the ad that is cached on the device. */
    public static class CacheableReplacement {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public Object adUnit() {
        return adUnit;
    }
}
