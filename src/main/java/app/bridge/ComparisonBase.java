package app.bridge;

/**
 * Binary operator of the script language on two values. Kind 0 is arithmetic on numbers
 * (apply); kind 1 compares the values: numbers by their order (testInt), strings by text
 * (testString), anything else as objects (testRef).
 */
public abstract class ComparisonBase extends BinaryExpression {
    public final int operandKind;

    public ComparisonBase(ChainableStep left, ChainableStep right, int operandKind) {
        super(left, right);
        this.operandKind = operandKind;
    }

    @Override
    public final Result compute(Environment environment, AdMessageRouter router) {
        Result leftResult = this.left.execute(environment, router);
        Result rightResult = this.right.execute(environment, router);
        if (this.operandKind == 0) {
            return new Result(apply(leftResult.asNumber(), rightResult.asNumber()));
        }
        Object leftValue = leftResult.value;
        Object rightValue = rightResult.value;
        if (leftValue instanceof Number && rightValue instanceof Number) {
            Number a = (Number) leftValue;
            Number b = (Number) rightValue;
            int comparison;
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                comparison = Double.compare(a.doubleValue(), b.doubleValue());
            } else {
                comparison = Long.compare(a.longValue(), b.longValue());
            }
            return new Result(testInt(comparison));
        }
        if (leftValue instanceof String && rightValue instanceof String) {
            return new Result(testString((String) leftValue, (String) rightValue));
        }
        return new Result(testRef(leftValue, rightValue));
    }

    /** Result of an arithmetic operator. */
    public Number apply(Number a, Number b) {
        throw new UnsupportedOperationException(operator());
    }

    /** Whether a comparison of two numbers holds, from their order (negative, 0 or positive). */
    public boolean testInt(int comparison) {
        throw new UnsupportedOperationException(operator());
    }

    public boolean testString(String leftValue, String rightValue) {
        throw new UnsupportedOperationException(operator());
    }

    public boolean testRef(Object leftValue, Object rightValue) {
        throw new UnsupportedOperationException(operator());
    }
}
