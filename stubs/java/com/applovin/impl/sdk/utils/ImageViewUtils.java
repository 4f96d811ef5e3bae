// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.sdk.utils;

/** Internal steps of the SDK that take the calls and change nothing here. */
public class ImageViewUtils {
    public static void f(com.applovin.impl.sdk.k_2 loader, android.graphics.Bitmap frame, android.widget.ImageView target) {
    }
}
