// Stand-in for the Vungle SDK 7 (com.vungle.ads).
package com.vungle.ads.internal.model;

public class Placement {
    private String referenceId;

    public String getReferenceId() {
        return referenceId;
    }
}
