/*
 * Expression step that evaluates its inner step and yields the boolean opposite of the result.
 * compute runs the inner step through execute with the same environment and router, so any
 * exception from the inner step passes through unchanged.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NegatedCondition extends ChainableStep {
    public final ChainableStep inner;

    public NegatedCondition(ChainableStep expr) {
        this.inner = expr;
    }

    @Override
    public final Result compute(Environment env, AdMessageRouter ctx) {
        return new Result(!this.inner.execute(env, ctx).asBoolean());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!super.equals(other)) {
            return false;
        }
        // The cast assumes super.equals has already rejected objects of other types.
        ChainableStep otherInner = ((NegatedCondition) other).inner;
        if (this.inner != null) {
            return this.inner.equals(otherInner);
        }
        return otherInner == null;
    }

    @Override
    public final int hashCode() {
        // Starts from the class hash times 31 and adds the inner step's hash, with 0 for a null
        // inner step.
        int i = NegatedCondition.class.hashCode() * 31;
        return i + (this.inner != null ? this.inner.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Renders as a constant prefix followed by the inner step's own text.
        return StringFog.decrypt("", "") + this.inner;
    }
}
