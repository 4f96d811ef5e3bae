// Stand-in for the AdColony SDK (com.adcolony.sdk).
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public boolean gdprRequired;
    public String gdprConsentString;

    public AdColonyAppOptions setGDPRRequired(boolean required) {
        this.gdprRequired = required;
        return this;
    }

    public AdColonyAppOptions setGDPRConsentString(String consent) {
        this.gdprConsentString = consent;
        return this;
    }
}
