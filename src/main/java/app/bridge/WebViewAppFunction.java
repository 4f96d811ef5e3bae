package app.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class WebViewAppFunction implements BridgeFunction {
    @Override
    public Object invoke(ArrayList args, CallContext context) {
        Object sdk = args.get(0);
        WebViewApp app = (WebViewApp) sdk;
        return new WebViewAppWrapper(app);
    }
}
