/*
 * Runs a primary block and, if it throws, a fallback block, like a try/catch node in the pipeline
 * tree. Each block gets a new environment whose parent is the caller's. The fallback's environment
 * binds the caught throwable under the normalized name of `key`, and taking the fallback is
 * recorded in `env.alternateTaken` for `getWeight`.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashMap;

public final class FallbackPredicate extends PipelineStep {
    public final CompositeNode primary;
    public final CompositeNode fallback;
    public final ResolvableNameRef key;

    public FallbackPredicate(CompositeNode primary, CompositeNode fallback, ResolvableNameRef key) {
        this.primary = primary;
        this.fallback = fallback;
        this.key = key;
    }

    @Override
    public final int getPriority() {
        // Both blocks must be non-null here. For example, priorities 3 and 2 give 4.
        return this.primary.getPriority() + this.fallback.getPriority() - 1;
    }

    @Override
    public final int getWeight(Environment env) {
        return env.alternateTaken.contains(this) ? (this.primary.getPriority() - 1) : 0;
    }

    @Override
    public final Result doProcess(Environment env, AdMessageRouter adapter) {
        try {
            PipelineStep primaryStep = this.primary;
            // With a null primary, control falls through to Result(null).
            if (primaryStep != null) {
                Environment newEnv = new Environment(new HashMap(), env, false);
                return primaryStep.process(newEnv, adapter);
            }
        } catch (Throwable e) {
            PipelineStep fallbackStep = this.fallback;
            if (fallbackStep != null) {
                env.alternateTaken.add(this);
                HashMap<Object, Object> vars = new HashMap<>();
                ResolvableNameRef ref = this.key;
                if (ref != null) {
                    // The throwable is bound only when a key exists. Otherwise the fallback runs
                    // with an empty variable map.
                    vars.put(KeyNormalizer.normalize(ref.name), e);
                }
                Environment newEnv2 = new Environment(vars, env, false);
                return fallbackStep.process(newEnv2, adapter);
            }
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

        FallbackPredicate other = (FallbackPredicate) obj;

        CompositeNode primary = this.primary;
        if (primary != null ? !primary.equals(other.primary) : other.primary != null) {
            return false;
        }

        CompositeNode fallback = this.fallback;
        if (fallback != null ? !fallback.equals(other.fallback) : other.fallback != null) {
            return false;
        }

        ResolvableNameRef key = this.key;
        ResolvableNameRef other_key = other.key;
        if (key != null) {
            return key.equals(other_key);
        } 
        
        if (other_key != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        CompositeNode primary = this.primary;
        // Hashes the children arrays of the two blocks instead of the blocks themselves, combining
        // with multiplier 31.
        int result = primary != null ? Arrays.hashCode(primary.children) : 0;
        int v1 = result * 0x1F;

        CompositeNode fallback = this.fallback;
        int v2 = fallback != null ? Arrays.hashCode(fallback.children) : 0;
        result = (v1 + v2) * 0x1F;

        ResolvableNameRef key = this.key;
        int v4 = key != null ? key.hashCode() : 0;
        return result + v4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        String name = StringFog.decrypt("", "");
        sb.append(name);

        PipelineStep primary = this.primary;
        sb.append(primary);

        String scope = StringFog.decrypt("", "");
        sb.append(scope);

        ResolvableNameRef ref = this.key;
        sb.append(ref);

        sb.append(StringFog.decrypt("", ""));

        PipelineStep alternative = this.fallback;
        sb.append(alternative);

        return sb.toString();
    }
}
