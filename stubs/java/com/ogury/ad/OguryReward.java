// Stand-in for the Ogury SDK (com.ogury).
package com.ogury.ad;

public class OguryReward {
}
