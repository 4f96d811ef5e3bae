package app.bridge;

/**
 * Runs once the remote configuration is ready during SDK start: an SDK that has no user id yet
 * takes the advertising id it resolved.
 */
public final class AdCallback2 {
    public final SdkInitTask owner;
    public final String advertisingId;

    public AdCallback2(SdkInitTask owner, String advertisingId) {
        this.owner = owner;
        this.advertisingId = advertisingId;
    }

    public final void onComplete() {
        AdManager2 sdk = this.owner.sdk;
        synchronized (sdk) {
            if (sdk.userId == null) {
                sdk.userId = this.advertisingId;
            }
        }
    }
}
