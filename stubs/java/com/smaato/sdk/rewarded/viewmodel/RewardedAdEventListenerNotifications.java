// Stand-in for the Smaato SDK (com.smaato.sdk).
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;

public class RewardedAdEventListenerNotifications {
    private EventListener eventListener;

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }
}
