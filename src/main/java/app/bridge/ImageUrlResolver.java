/*
 * Bridge function that returns the image URL of the AdResponse passed as the first call argument.
 */
package app.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ImageUrlResolver implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        return ((AdResponse) list.get(0)).getImageUrl();
    }
}
