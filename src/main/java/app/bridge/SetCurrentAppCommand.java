/*
 * Sets the WebViewAppWrapper passed first as Unity's current WebViewApp and returns null.
 */
package app.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class SetCurrentAppCommand implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        WebViewAppWrapper app = (WebViewAppWrapper) args.get(0);
        WebViewApp.setCurrentApp(app);
        Object result = null;
        return result;
    }
}
