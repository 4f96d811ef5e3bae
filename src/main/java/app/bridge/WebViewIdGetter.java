/*
 * Bridge function that ignores its arguments and returns a fixed view id from the library's R
 * class.
 */
package app.bridge;

import com.fyber.inneractive.sdk.R;

import java.util.ArrayList;

public final class WebViewIdGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return R.id.inneractive_webview_mraid;
    }
}
