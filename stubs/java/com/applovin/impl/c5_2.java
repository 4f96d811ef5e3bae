// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl;

public class c5_2 {
    public static class a_2 {
    }
}
