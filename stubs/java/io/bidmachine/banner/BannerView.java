// Stand-in for the BidMachine SDK (io.bidmachine).
package io.bidmachine.banner;

public class BannerView {
    private BannerListener listener;

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }
}
