// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.communicator;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps subscribers per topic but, unlike the AppLovin SDK, never delivers them any message.
 */
public final class AppLovinCommunicator {
    private static AppLovinCommunicator instance;

    private final Map<String, List<AppLovinCommunicatorSubscriber>> subscribers = new HashMap<>();

    public static synchronized AppLovinCommunicator getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinCommunicator();
        }
        return instance;
    }

    public void subscribe(AppLovinCommunicatorSubscriber subscriber, String topic) {
        List<AppLovinCommunicatorSubscriber> list = subscribers.get(topic);
        if (list == null) {
            list = new ArrayList<>();
            subscribers.put(topic, list);
        }
        list.add(subscriber);
    }
}
