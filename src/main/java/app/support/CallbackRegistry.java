package app.support;

import app.bridge.CallContext;

import java.util.HashMap;

/** The callbacks the SDK keeps for one context, and the holder of the handler they run on. */
public final class CallbackRegistry {
    public final CallContext context;
    public Object handlerHolder;
    public Object callbacks = new HashMap();

    public CallbackRegistry(CallContext context) {
        this.context = context;
    }
}
