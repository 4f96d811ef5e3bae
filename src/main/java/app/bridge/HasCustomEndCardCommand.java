/*
 * Reports whether the Smaato Ad passed first has a custom end card.
 */
package app.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class HasCustomEndCardCommand implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((Ad) args.get(0)).hasCustomEndCard();
    }
}
