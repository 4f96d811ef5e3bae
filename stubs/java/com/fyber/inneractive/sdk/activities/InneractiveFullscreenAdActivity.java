// Stand-in for Fyber Marketplace, formerly Inneractive (com.fyber.inneractive.sdk).
package com.fyber.inneractive.sdk.activities;

import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity {
    private ViewGroup layout;

    public ViewGroup getLayout() {
        return layout;
    }
}
