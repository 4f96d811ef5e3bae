/*
 * Returns the package name of the campaign object passed as the first argument, cast directly
 * without a class-checked lookup.
 */
package app.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class PackageNameFunction implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((CampaignEx) args.get(0)).getPackageName();
    }
}
