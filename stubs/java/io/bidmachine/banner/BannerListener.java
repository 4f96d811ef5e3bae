// Stand-in for the BidMachine SDK (io.bidmachine).
package io.bidmachine.banner;

public interface BannerListener {
}
