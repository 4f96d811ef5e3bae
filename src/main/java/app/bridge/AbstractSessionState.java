/*
 * Abstract base that adds retry and load-tracking counters to BridgeBase and passes its
 * constructor value straight to it.
 */
package app.bridge;

public abstract class AbstractSessionState extends BridgeBase {
    public int retryCount;

    public boolean isLoaded;

    public int loadAttempts;

    public int maxRetries;

    public AbstractSessionState(int exponent) {
        super(exponent);
    }
}
