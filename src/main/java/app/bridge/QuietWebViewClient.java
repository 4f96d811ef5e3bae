/*
 * WebViewClient subclass that overrides nothing, so every callback keeps the platform's default
 * behaviour.
 */
package app.bridge;

import android.webkit.WebViewClient;

public final class QuietWebViewClient extends WebViewClient {
}
