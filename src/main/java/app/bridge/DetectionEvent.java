/*
 * A cache key whose second and fourth parts are fixed strings, so only the first and third parts
 * vary between instances.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class DetectionEvent extends CacheKeyBuilder {

    public DetectionEvent(String signals, String flags) {
        super(signals, StringFog.decrypt("", ""), flags,
                StringFog.decrypt("", ""));
    }

    /** The same key for another region's endpoint. */
    public final DetectionEvent withEndpoint(String region) {
        // This key's name becomes the first part of the new key, and the region becomes the third.
        return new DetectionEvent(this.name, region);
    }
}
