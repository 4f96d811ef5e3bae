// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.sdk;

public class k_2 {
}
