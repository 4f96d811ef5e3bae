/*
 * Pipeline step that hands processing to an optional chained resolver and returns an empty Result
 * when there is none. Equality, hashing and the string form all depend only on that resolver.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class ResolverSpec extends PipelineStep {
    public final ChainableStep resolver;

    public ResolverSpec(ChainableStep resolver) {
        this.resolver = resolver;
    }

    @Override
    public Result doProcess(Environment environment, AdMessageRouter router) {
        ChainableStep step = this.resolver;
        if (step != null) {
            return step.execute(environment, router);
        }
        return new Result(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ResolverSpec other = (ResolverSpec) obj;
        ChainableStep step = this.resolver;
        ChainableStep otherStep = other.resolver;
        // Two specs whose resolvers are both null are equal. A null resolver and a non-null one
        // are not.
        if (step != null) {
            return step.equals(otherStep);
        }
        if (otherStep == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ChainableStep step = this.resolver;
        if (step != null) {
            return step.hashCode();
        }
        // A null resolver hashes to 0, which agrees with null resolvers comparing equal.
        return 0;
    }

    @Override
    public String toString() {
        ChainableStep step = this.resolver;
        if (step != null) {
            return BridgeBase.buildString("", "", new StringBuilder().append(step));
        }
        return StringFog.decrypt("", "");
    }
}
