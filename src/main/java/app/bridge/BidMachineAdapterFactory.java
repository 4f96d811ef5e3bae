/*
 * Class info provider that hands out the BidMachine SDK class for loading, and supplies a name, a
 * title and a BidMachineAdapter specifier built from constant StringFog.decrypt results.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.bidmachine.BidMachine;

public final class BidMachineAdapterFactory extends ClassInfoProvider {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadClass() {
        return BidMachine.class;
    }

    @Override
    public final String getTitle() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeBase2 getSpecifier() {
        return new BidMachineAdapter(StringFog.decrypt("", ""));
    }
}
