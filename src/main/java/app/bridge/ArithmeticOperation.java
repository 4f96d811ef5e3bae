/*
 * Binary arithmetic step that combines two numbers with one of four operations chosen by an int
 * code. The result is widened to the broadest operand type. It fits into ComparisonBase by
 * overriding operator() for the displayed text and apply() for the value.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ArithmeticOperation extends ComparisonBase {
    /**
     * Set once at construction. operator() and apply() must keep the same case layout so the text
     * shown matches the value computed.
     */
    public final int op; // 0 mul / 1 mod / 2 sub / other div

    public ArithmeticOperation(ChainableStep left, ChainableStep right, int op) {
        super(left, right, 0);
        this.op = op;
    }

    @Override
    public final String operator() {
        switch (op) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public final Number apply(Number a, Number b) {
        switch (op) {
            case 0:
                if ((a instanceof Double) || (b instanceof Double)) {
                    return Double.valueOf(a.doubleValue() * b.doubleValue());
                }
                if ((a instanceof Long) || (b instanceof Long)) {
                    return Long.valueOf(a.longValue() * b.longValue());
                }
                return Integer.valueOf(a.intValue() * b.intValue());

            case 1:
                if ((a instanceof Double) || (b instanceof Double)) {
                    return Double.valueOf(a.doubleValue() % b.doubleValue());
                }
                if ((a instanceof Long) || (b instanceof Long)) {
                    return Long.valueOf(a.longValue() % b.longValue());
                }
                return Integer.valueOf(a.intValue() % b.intValue());

            case 2:
                if ((a instanceof Double) || (b instanceof Double)) {
                    return Double.valueOf(a.doubleValue() - b.doubleValue());
                }
                if ((a instanceof Long) || (b instanceof Long)) {
                    return Long.valueOf(a.longValue() - b.longValue());
                }
                return Integer.valueOf(a.intValue() - b.intValue());

            default:
                if ((a instanceof Double) || (b instanceof Double)) {
                    return Double.valueOf(a.doubleValue() / b.doubleValue());
                }
                if ((a instanceof Long) || (b instanceof Long)) {
                    return Long.valueOf(a.longValue() / b.longValue());
                }
                return Integer.valueOf(a.intValue() / b.intValue());
        }
    }
}
