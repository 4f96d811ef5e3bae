/*
 * Wraps a Google Mobile Ads AdListener so that each ad lifecycle callback is first reported to the
 * parent VersionedSdkBase through dispatchEvent, together with this wrapper, the stored
 * CallContext and the callback's arguments, and is then forwarded unchanged to the wrapped
 * listener. The delegate may be null; events are then still reported but not forwarded. Through
 * DataProvider, provide() hands back the wrapped listener so callers can reach the object behind
 * the wrapper.
 */
package app.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdListenerWrapper extends AdListener implements DataProvider {
    /**
     * Listener the wrapper forwards to; may be null.
     */
    public final AdListener delegate;
    public final VersionedSdkBase parent;
    public final CallContext context;

    public AdListenerWrapper(VersionedSdkBase impl, AdListener delegate, CallContext context) {
        this.parent = impl;
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final Object provide() {
        return this.delegate;
    }

    @Override
    public final void onAdLoaded() {
        // Reporting comes before forwarding, so the parent sees the event even if the delegate
        // throws; the empty array means the callback carries no arguments.
        this.parent.dispatchEvent(this, this.context, StringFog.decrypt("", ""), new Object[0]);
        AdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdLoaded();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        // The LoadAdError is passed to the parent as the single event argument.
        this.parent.dispatchEvent(this, this.context, StringFog.decrypt("", ""), new Object[]{p0});
        AdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdFailedToLoad(p0);
        }
    }

    @Override
    public final void onAdOpened() {
        this.parent.dispatchEvent(this, this.context, StringFog.decrypt("", ""), new Object[0]);
        AdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdOpened();
        }
    }

    @Override
    public final void onAdImpression() {
        this.parent.dispatchEvent(this, this.context, StringFog.decrypt("", ""), new Object[0]);
        AdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdImpression();
        }
    }

    @Override
    public final void onAdClicked() {
        this.parent.dispatchEvent(this, this.context, StringFog.decrypt("", ""), new Object[0]);
        AdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        this.parent.dispatchEvent(this, this.context, StringFog.decrypt("", ""), new Object[0]);
        AdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClosed();
        }
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        this.parent.dispatchEvent(this, this.context, StringFog.decrypt("", ""), new Object[0]);
        AdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdSwipeGestureClicked();
        }
    }

}
