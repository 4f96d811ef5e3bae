/*
 * Bridge function that ignores its arguments and returns whatever WebViewApp.getCurrentApp
 * reports.
 */
package app.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class CurrentWebViewAppGetter implements BridgeFunction {
   @Override
   public Object invoke(ArrayList list, CallContext context) {
      return WebViewApp.getCurrentApp();
   }
}
