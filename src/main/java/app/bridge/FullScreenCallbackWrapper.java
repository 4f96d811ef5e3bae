/*
 * Sits between the Google Mobile Ads SDK and an app's full-screen callback. Each event is first
 * sent to the owner's dispatchEvent with this wrapper, the caller context, an event name and its
 * arguments, and then forwarded to the wrapped callback. The wrapped callback may be null; events
 * are then still dispatched but not forwarded.
 */
package app.bridge;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ironsource.adqualitysdk.sdk.StringFog;

/** Wrapper around {@link com.google.android.gms.ads.FullScreenContentCallback}. */
public final class FullScreenCallbackWrapper extends FullScreenContentCallback
    implements DataProvider {
  public final VersionedSdkBase delegateOwner;
  public final FullScreenContentCallback listener;
  public final CallContext callerContext;

  public FullScreenCallbackWrapper(
      VersionedSdkBase delegateMessageRouter,
      FullScreenContentCallback baseListener,
      CallContext context) {
    super();
    delegateOwner = delegateMessageRouter;
    listener = baseListener;
    callerContext = context;
  }

  @Override
  public Object provide() {
    // Exposes the wrapped callback, possibly null, to DataProvider consumers.
    return listener;
  }

  @Override
  public void onAdClicked() {
    // Dispatch comes before forwarding, so the owner sees each event even if the app's callback
    // throws.
    delegateOwner.dispatchEvent(
        this, callerContext, StringFog.decrypt("", ""), new Object[0]);
    if (listener != null) {
      listener.onAdClicked();
    }
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    delegateOwner.dispatchEvent(
        this, callerContext, StringFog.decrypt("", ""), new Object[0]);
    if (listener != null) {
      listener.onAdDismissedFullScreenContent();
    }
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
    // The error is the only payload item; the other events send an empty array.
    Object[] payload = new Object[1];
    payload[0] = adError;
    delegateOwner.dispatchEvent(
        this,
        callerContext,
        StringFog.decrypt("", ""),
        payload);
    if (listener != null) {
      listener.onAdFailedToShowFullScreenContent(adError);
    }
  }

  @Override
  public void onAdImpression() {
    delegateOwner.dispatchEvent(
        this, callerContext, StringFog.decrypt("", ""), new Object[0]);
    if (listener != null) {
      listener.onAdImpression();
    }
  }

  @Override
  public void onAdShowedFullScreenContent() {
    delegateOwner.dispatchEvent(
        this, callerContext, StringFog.decrypt("", ""), new Object[0]);
    if (listener != null) {
      listener.onAdShowedFullScreenContent();
    }
  }
}
