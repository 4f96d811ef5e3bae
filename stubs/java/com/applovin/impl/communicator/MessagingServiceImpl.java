// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.communicator;

/** Delivers messages to their subscribers. */
public class MessagingServiceImpl {
    /** Delivers one message; this stand-in has no subscribers. */
    public static void d(CommunicatorMessageImpl message) {
    }
}
