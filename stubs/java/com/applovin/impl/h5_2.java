// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl;

public class h5_2 {
}
