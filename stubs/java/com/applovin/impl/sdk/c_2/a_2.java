// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.sdk.c_2;

public class a_2 {
}
