package app.bridge;

import android.webkit.WebChromeClient;

/**
 * WebChromeClient with no logic.
 */
public final class EmptyWebChromeClient extends WebChromeClient {
    // Intentionally empty
}
