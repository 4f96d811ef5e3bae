/*
 * Returns the advertiser domain from the FairBid ImpressionData passed as the first argument.
 */
package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class AdvertiserDomainGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((ImpressionData) args.get(0)).getAdvertiserDomain();
    }
}
