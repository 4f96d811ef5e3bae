// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.communicator;

import android.os.Bundle;

public class AppLovinCommunicatorMessage {
    private Bundle messageData;

    public Bundle getMessageData() {
        return messageData;
    }
}
