/*
 * Callback interface whose single method takes a MediaContent object.
 */
package app.request;

import com.google.android.gms.ads.MediaContent;

public interface RequestHandler {
    void o(MediaContent content);
}
