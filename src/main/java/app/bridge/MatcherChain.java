/*
 * A pipeline step that loops for as long as the matcher's result is truthy, running the fallback
 * step on each pass. The loop ends early if the fallback reports stop or found. A found result is
 * passed straight back to the caller. Every other exit returns a fresh Result(null). Priority is
 * taken from the fallback step, and the weight is fixed at zero.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MatcherChain extends PipelineStep {
    public final ChainableStep matcher;
    public final PipelineStep fallback;

    public MatcherChain(ChainableStep matcher, PipelineStep fallback) {
        this.matcher = matcher;
        this.fallback = fallback;
    }

    @Override
    public final int getPriority() {
        // The chain sorts wherever its fallback step would sort.
        return fallback.getPriority();
    }

    @Override
    public final int getWeight(Environment environment) {
        return 0;
    }

    @Override
    public final Result doProcess(Environment environment, AdMessageRouter router) {
        Result fallbackResult;
        Result matcherResult = matcher.execute(environment, router);
        // The matcher is checked before each pass, so a first non-truthy result means the fallback
        // step never runs.
        while (matcherResult.isTruthy()) {
            fallbackResult = fallback.process(environment, router);
            // A stop ends the loop and leads to the generic Result(null), not to the fallback's
            // own result.
            if (fallbackResult.stop) {
                break;
            }
            if (fallbackResult.found) {
                return fallbackResult;
            }
            // The matcher is run again only after a pass that neither stopped nor found anything;
            // a matcher that stays truthy keeps the loop going.
            matcherResult = matcher.execute(environment, router);
        }
        return new Result(null);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The cast below relies on super.equals rejecting objects that cannot be cast to
        // MatcherChain.
        if (!super.equals(o)) {
            return false;
        }
        MatcherChain matcherChain = (MatcherChain) o;
        if (matcher != null) {
            if (!matcher.equals(matcherChain.matcher)) {
                return false;
            }
        } else if (matcherChain.matcher != null) {
            return false;
        }
        return fallback != null ? fallback.equals(matcherChain.fallback) : matcherChain.fallback == null;
    }


    public final int hashCode() {
        // Null-safe, and built from the same two fields that equals compares.
        int result = (matcher != null ? matcher.hashCode() : 0);
        return (31 * result) + (fallback != null ? fallback.hashCode() : 0);
    }


    public final String toString() {
        return StringFog.decrypt("", "") + matcher + StringFog.decrypt("", "") + fallback;
    }


}
