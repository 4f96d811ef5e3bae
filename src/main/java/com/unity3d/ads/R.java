package com.unity3d.ads;

public final class R {

    public static final class style {
        public static int Theme_UnityAds_FullScreen_TransparentNav = 2131755282;

        private style() {
        }
    }

    private R() {
    }
}
