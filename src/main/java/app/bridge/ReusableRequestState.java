/*
 * Session state whose constructor gives its fields their starting values: no retries or load
 * attempts, not loaded, no item type or pending list, an empty item list, index -1 and flagged
 * true.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ReusableRequestState extends AbstractSessionState {

    public int index;
    public Class itemType;
    public List pending;
    public final ArrayList items = new ArrayList();
    public int count;
    public boolean flagged;

    static {
        StringFog.decrypt("", "");
    }

    public ReusableRequestState() {
        super(14);

        this.retryCount = 0;
        this.maxRetries = 0;
        this.isLoaded = false;
        this.loadAttempts = 0;
        this.itemType = null;
        this.count = 0;
        this.flagged = true;
        this.items.clear();
        this.pending = null;
        this.index = -1;

    }
}
