// Stand-in for Meta Audience Network (com.facebook.ads).
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    private String placementId;

    public AdView(Context context) {
        super(context);
    }

    // Runs the layout's own configuration handling for the view.
    public static void access$001(AdView adView, Configuration config) {
        adView.onConfigurationChanged(config);
    }

    public String getPlacementId() {
        return placementId;
    }
}
