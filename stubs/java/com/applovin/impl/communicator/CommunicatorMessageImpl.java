// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.communicator;

/** A message passed between SDK components. */
public class CommunicatorMessageImpl {
}
