// Stand-in for the Unity Ads SDK (com.unity3d).
package com.unity3d.services.core.webview;

public class WebViewApp {
    private static WebViewApp currentApp;

    public static WebViewApp getCurrentApp() {
        return currentApp;
    }

    public static void setCurrentApp(WebViewApp currentApp) {
        WebViewApp.currentApp = currentApp;
    }
}
