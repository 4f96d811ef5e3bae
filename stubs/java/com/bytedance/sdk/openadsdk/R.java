// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

public final class R {
    public static final class id {
        public static final int tt_insert_ad_img = 0x7f0b0001;
    }
}
