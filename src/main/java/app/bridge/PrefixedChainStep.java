package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PrefixedChainStep extends ResolverSpec {
    @Override
    public final Result resolve(Environment environment, AdMessageRouter adMessageRouter) {
        Result result = super.resolve(environment, adMessageRouter);
        result.handled = true;
        return result;
    }

    @Override
    public final String toString() {
        return this.resolver != null ? StringFog.decrypt("", "") + super.toString() : StringFog.decrypt("", "");
    }

    public PrefixedChainStep(ChainableStep chainableStep) {
        super(chainableStep);
    }
}
