/*
 * Bridge function that ignores its arguments and context and returns the Moloco singleton
 * instance.
 */
package app.bridge;

import com.moloco.sdk.publisher.Moloco;

import java.util.ArrayList;

public final class MolocoSdkProvider implements BridgeFunction {

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return Moloco.INSTANCE;
    }
}
