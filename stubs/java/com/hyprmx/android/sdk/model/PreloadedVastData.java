// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk).
package com.hyprmx.android.sdk.model;

import java.util.Map;

public class PreloadedVastData {
    private Map<String, String> parameters;

    public Map<String, String> getParameters() {
        return parameters;
    }
}
