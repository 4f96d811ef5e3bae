// Stand-in for the AdColony SDK (com.adcolony.sdk).
package com.adcolony.sdk;

public class AdColonyAdOptions {
    public boolean confirmationDialog;
    public boolean resultsDialog;

    public AdColonyAdOptions enableConfirmationDialog(boolean enable) {
        this.confirmationDialog = enable;
        return this;
    }

    public AdColonyAdOptions enableResultsDialog(boolean enable) {
        this.resultsDialog = enable;
        return this;
    }
}
