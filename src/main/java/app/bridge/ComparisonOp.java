/*
 * Equality comparison between two chained steps, in reference, string and comparison-result forms:
 * kind 0 tests for inequality and every other kind tests for equality.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ComparisonOp extends ComparisonBase {
    public final int kind;

    public ComparisonOp(ChainableStep left, ChainableStep right, int kind) {
        super(left, right, 1);
        this.kind = kind;
    }

    @Override
    public final String operator() {
        switch (kind) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public final boolean testRef(Object leftValue, Object rightValue) {
        switch (kind) {
            case 0:
                return leftValue != rightValue;
            default:
                return leftValue == rightValue;
        }
    }

    @Override
    public final boolean testString(String leftValue, String rightValue) {
        switch (kind) {
            case 0:
                // leftValue must be non-null because equals is called on it; a null rightValue
                // simply compares unequal.
                return !leftValue.equals(rightValue);
            default:
                return leftValue.equals(rightValue);
        }
    }

    @Override
    public final boolean testInt(int comparison) {
        switch (kind) {
            case 0:
                return comparison != 0;
            default:
                return comparison == 0;
        }
    }
}
