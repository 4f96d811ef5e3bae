// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.sdk.network;

public class d_2 {
}
