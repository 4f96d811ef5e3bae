/*
 * Deferred task that captures a call context, a name, a flag and an argument list. When run, it
 * hands them to AdMessageRouter.loadAdWithCallback on the context's router.
 */
package app.bridge;

import java.util.ArrayList;

public final class EventCall extends BaseTask {
    public final CallContext context;
    public final String name;
    public final boolean flag;
    public final ArrayList arguments;

    public EventCall(CallContext context, String name, boolean flag, ArrayList arguments) {
        this.context = context;
        this.name = name;
        this.flag = flag;
        this.arguments = arguments;
    }

    @Override
    public final void execute2() {
        // The third argument is always false and the captured flag goes fourth. context.router
        // must be an AdMessageRouter or the cast fails.
        AdMessageRouter.loadAdWithCallback((AdMessageRouter) this.context.router, this.name, false, this.flag, this.arguments);
    }
}
