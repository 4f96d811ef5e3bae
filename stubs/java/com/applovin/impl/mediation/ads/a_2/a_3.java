// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.mediation.ads.a_2;

public class a_3 {
}
