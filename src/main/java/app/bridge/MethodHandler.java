/*
 * Callback that handles one named method call routed through an AdMessageRouter and returns that
 * call's result.
 */
package app.bridge;

import java.util.ArrayList;

public interface MethodHandler {
   Object invoke2(AdMessageRouter owner, String methodName, ArrayList args, CallContext context, Environment env);
}
