// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    String getCommunicatorId();

    void onMessageReceived(AppLovinCommunicatorMessage message);
}
