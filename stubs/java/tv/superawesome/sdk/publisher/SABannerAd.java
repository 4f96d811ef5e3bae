// Stand-in for the SuperAwesome SDK (tv.superawesome).
package tv.superawesome.sdk.publisher;

public class SABannerAd {
    private SAInterface listener;

    public void setListener(SAInterface listener) {
        this.listener = listener;
    }
}
