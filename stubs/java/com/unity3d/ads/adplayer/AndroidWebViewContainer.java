// Stand-in for the Unity Ads SDK (com.unity3d).
package com.unity3d.ads.adplayer;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class AndroidWebViewContainer {
    /** The insets handed on unchanged to the web view. */
    public static WindowInsetsCompat b(AndroidWebViewContainer container, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
