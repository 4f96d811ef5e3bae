/*
 * Task that sends one event to the listener reached through owner.owner.sdk, carrying this task's
 * key as a one-element list.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class SendTask extends ErrorReportingTask {
    public final AdListenerForwarder owner;
    public final String key;

    public SendTask(AdListenerForwarder owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void execute2() {
        // Collections.singletonList gives an immutable list, so the listener cannot add to or
        // remove the key.
        owner.owner.sdk.listener.onEvent(
            StringFog.decrypt("", ""),
            Collections.<String>singletonList(this.key));
    }
}
