/*
 * Bridge function that fetches argument 0 through BridgeBase.getArgument as a NativeContentAdView
 * and returns that view's call-to-action view.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class CtaViewGetter implements BridgeFunction
{
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        return ((NativeContentAdView)BridgeBase.getArgument(list, 0, NativeContentAdView.class)).getCallToActionView();
    }
}
