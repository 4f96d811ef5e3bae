package app.listener;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;

/** Holds the host app's ad listener that the SDK reports shown and closed ads to. */
public final class ListenerHolder {
    public ISAdQualityAdListener listener;
}
