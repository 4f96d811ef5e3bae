// Stand-in for Meta Audience Network (com.facebook.ads).
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration config);
}
