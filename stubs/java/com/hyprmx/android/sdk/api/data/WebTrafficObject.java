// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk).
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public List<String> urls;
}
