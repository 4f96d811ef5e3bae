/*
 * Posts a named call to the main handler, using the CallContext reached through
 * host.config.manager and a new CallContext that wraps this task to receive the result.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class HandlerPostTask extends ErrorReportingTask {
    public final SdkInitTask2 host;

    public HandlerPostTask(SdkInitTask2 host) {
        this.host = host;
    }

    @Override
    public final void execute2() {
        CallContext callContext = this.host.config.manager.callContext;
        String name = StringFog.decrypt("", "");
        CallContext resultContext = new CallContext(this);
        // Dereferences callContext, so a null one fails here before anything is posted.
        callContext.getClass();
        CallContext.getMainHandler().post(new PostedCall(callContext, name, resultContext));
    }
}
