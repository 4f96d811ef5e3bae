/*
 * Session state that starts with an empty item list, no type, a count of zero and active set to
 * true. Its constructor also resets the inherited load and retry counters to zero and isLoaded to
 * false.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class NativeBridgeState extends AbstractSessionState {
    public final ArrayList items = new ArrayList();
    public Class type = null;
    public int count = 0;
    public boolean active = true;

    public NativeBridgeState() {
        super(14);
        this.loadAttempts = 0;
        this.isLoaded = false;
        this.maxRetries = 0;
        this.retryCount = 0;
        this.items.clear();
    }

    static {
        StringFog.decrypt("", "");
    }
}
