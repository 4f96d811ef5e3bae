// Stand-in for Fyber Marketplace, formerly Inneractive (com.fyber.inneractive.sdk).
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    private InneractiveContentController selectedContentController;

    public InneractiveContentController getSelectedContentController() {
        return selectedContentController;
    }
}
