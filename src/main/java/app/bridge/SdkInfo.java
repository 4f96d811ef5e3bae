package app.bridge;

/**
 * Version of the SDK and the app key it was started with.
 */
public final class SdkInfo {
    public final String version;
    public final String appKey;

    public SdkInfo(String version, String appKey) {
        this.version = version;
        this.appKey = appKey;
    }
}
