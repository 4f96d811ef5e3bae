// Stand-in for the Smaato SDK (com.smaato.sdk).
package com.smaato.sdk.core.ad;

public interface AdPresenter {
    String getAdSpaceId();

    String getCreativeId();

    String getSessionId();
}
