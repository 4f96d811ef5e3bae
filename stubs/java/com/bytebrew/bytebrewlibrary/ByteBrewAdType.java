// Stand-in for the ByteBrew SDK (com.bytebrew.bytebrewlibrary).
package com.bytebrew.bytebrewlibrary;

public enum ByteBrewAdType {
    Interstitial,
    Reward,
    Banner
}
