/*
 * A step with no logic of its own: compute forwards to the wrapped step's execute, and equality
 * and hashing follow the wrapped step.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * A ChainableStep implementation that delegates computation to an inner
 * delegate step.
 */
public final class DelegatingEvaluator extends ChainableStep {

    public final ChainableStep delegate;

    public DelegatingEvaluator(ChainableStep sv) {
        this.delegate = sv;
    }

    /**
     * The result and any side effects come entirely from the delegate, which gets the same
     * environment and router.
     */
    @Override
    public final Result compute(
            Environment stackVars,
            AdMessageRouter session
    ) {
        return delegate.execute(stackVars, session);
    }

    @Override
    public final String toString() {
        return BridgeBase.formatMessage("", "",
                new StringBuilder().append(StringFog.decrypt("", "")).append(delegate));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The cast below relies on super.equals returning false for an object of another class.
        if (!super.equals(o)) {
            return false;
        }

        DelegatingEvaluator that = (DelegatingEvaluator) o;

        // Two wrappers are equal when both delegates are null or the delegates are equal; hashCode
        // agrees by using 0 for null.
        return delegate != null ? delegate.equals(that.delegate) : that.delegate == null;
    }

    @Override
    public final int hashCode() {
        return delegate != null ? delegate.hashCode() : 0;
    }
}
