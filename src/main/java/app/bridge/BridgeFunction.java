/*
 * Shared shape of bridge calls: take a positional argument list plus a call context, and return a
 * result or null.
 */
package app.bridge;

import java.util.ArrayList;

public interface BridgeFunction {
    Object invoke(ArrayList args, CallContext context);
}
