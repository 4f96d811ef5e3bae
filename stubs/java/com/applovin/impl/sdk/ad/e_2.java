// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.sdk.ad;

public class e_2 {
}
