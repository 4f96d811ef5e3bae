// Stand-in for the BidMachine SDK (io.bidmachine).
package io.bidmachine.interstitial;

public interface InterstitialListener {
}
