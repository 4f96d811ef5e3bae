/*
 * Wraps a step as a ResolverSpec whose returned results are always marked found. Its text form is
 * a constant prefix plus the parent's text, or another constant when no resolver is set.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PrefixedChainStep extends ResolverSpec {
    @Override
    public final Result doProcess(Environment environment, AdMessageRouter adMessageRouter) {
        Result result = super.doProcess(environment, adMessageRouter);
        result.found = true;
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
