// Stand-in for the Smaato SDK (com.smaato.sdk).
package com.smaato.sdk.core.api;

public class ApiAdResponse {
    private String creativeId;

    public String getCreativeId() {
        return creativeId;
    }
}
