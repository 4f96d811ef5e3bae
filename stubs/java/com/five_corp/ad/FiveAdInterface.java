// Stand-in for the Five ad SDK of LINE (com.five_corp.ad).
package com.five_corp.ad;

public interface FiveAdInterface {
    CreativeType getCreativeType();

    FiveAdListener getListener();

    void setListener(FiveAdListener listener);

    void setLoadListener(FiveAdLoadListener listener);
}
