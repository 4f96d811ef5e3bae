/*
 * Chainable step that works as an if-else: it executes the condition step and then runs either the
 * then step or the else step, depending on whether the condition's result is truthy. It returns
 * the chosen step's result. Equality and hashing combine all three branches, and toString joins
 * them.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConditionalSelector extends ChainableStep {
    public final ChainableStep condition;
    public final ChainableStep thenStep;
    public final ChainableStep elseStep;

    /**
     * The branches are stored as given. compute dereferences the condition and the chosen branch,
     * so those must be non-null when run, while equals and hashCode accept nulls.
     */
    public ConditionalSelector(ChainableStep chainableStep, ChainableStep chainableStep2, ChainableStep chainableStep3) {
        this.condition = chainableStep;
        this.thenStep = chainableStep2;
        this.elseStep = chainableStep3;
    }

    @Override
    public final Result compute(Environment environment, AdMessageRouter adMessageRouter) {
        // Only one branch is executed, so a falsy condition means thenStep and its side effects
        // never run.
        if (this.condition.execute(environment, adMessageRouter).isTruthy()) {
            return this.thenStep.execute(environment, adMessageRouter);
        }
        return this.elseStep.execute(environment, adMessageRouter);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // From here on obj is cast without a check, so this comparison depends on super.equals
        // rejecting objects of other types.
        if (!super.equals(obj)) {
            return false;
        }
        ConditionalSelector conditionalSelector = (ConditionalSelector) obj;
        ChainableStep chainableStep = this.condition;
        if (chainableStep != null ? !chainableStep.equals(conditionalSelector.condition) : conditionalSelector.condition != null) {
            return false;
        }
        ChainableStep chainableStep2 = this.thenStep;
        if (chainableStep2 != null ? !chainableStep2.equals(conditionalSelector.thenStep) : conditionalSelector.thenStep != null) {
            return false;
        }
        ChainableStep chainableStep3 = this.elseStep;
        ChainableStep chainableStep4 = conditionalSelector.elseStep;
        if (chainableStep3 != null) {
            return chainableStep3.equals(chainableStep4);
        }
        return chainableStep4 == null;
    }

    @Override
    public final int hashCode() {
        ChainableStep chainableStep = this.condition;
        int hashCode = chainableStep != null ? chainableStep.hashCode() : 0;
        ChainableStep chainableStep2 = this.thenStep;
        int hashCode2 = chainableStep2 != null ? chainableStep2.hashCode() : 0;
        ChainableStep chainableStep3 = this.elseStep;
        // Uses the usual multiply-by-31 combine and counts a null branch as 0; for example, hashes
        // 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return ((((hashCode * 31) + hashCode2) * 31) + (chainableStep3 != null ? chainableStep3.hashCode() : 0));
    }

    @Override
    public final String toString() {
        return this.condition + StringFog.decrypt("", "") + this.thenStep + StringFog.decrypt("", "") + this.elseStep;
    }
}
