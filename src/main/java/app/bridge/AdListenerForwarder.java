/*
 * Relays ad-quality closed and displayed callbacks to whichever listener the owning SdkInitTask's
 * sdk holds at the time of each call, and drops the event when none is set.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

public final class AdListenerForwarder implements ISAdQualityAdListener {
    public final SdkInitTask owner;

    public AdListenerForwarder(SdkInitTask id) {
        this.owner = id;
    }

    @Override
    public void adClosed(String adId, ISAdQualityAdType id) {
        // Read on every callback rather than cached, so replacing or clearing the listener takes
        // effect at once.
        ISAdQualityAdListener listener = this.owner.sdk.adListener;
        if (listener != null) {
            listener.adClosed(adId, id);
        }
    }

    @Override
    public void adDisplayed(String adId, ISAdQualityAdType id) {
        ISAdQualityAdListener listener = this.owner.sdk.adListener;
        if (listener != null) {
            listener.adDisplayed(adId, id);
        }
    }
}
