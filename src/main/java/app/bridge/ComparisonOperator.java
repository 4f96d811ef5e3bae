/*
 * Ordering comparison node for the expression engine. Operator codes 0, 1 and 2 select
 * less-or-equal, greater-or-equal and greater, and any other code selects less-than. Only testInt
 * returns a result. testRef and testString always throw a RuntimeException whose message is built
 * from both operands, so this comparison can only succeed on values that reach the integer test.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ComparisonOperator extends ComparisonBase {

    public final int operator;

    public ComparisonOperator(ChainableStep leftNode, ChainableStep rightNode, int operator) {
        super(leftNode, rightNode, 1);
        this.operator = operator;
    }

    @Override
    public final String operator() {
        // Uses the same code-to-operator mapping as testInt. The default branch covers every code
        // outside 0 to 2.
        switch (operator) {
            case 0: return StringFog.decrypt("", "");
            case 1: return StringFog.decrypt("", "");
            case 2: return StringFog.decrypt("", "");
            default: return StringFog.decrypt("", "");
        }
    }

    @Override
    public final boolean testInt(int cmp) {
        switch (operator) {
            case 0: return cmp <= 0; // <=
            case 1: return cmp >= 0; // >=
            case 2: return cmp > 0;  // >
            default: return cmp < 0; // <
        }
    }

    @Override
    public final boolean testRef(Object leftVal, Object rightVal) {
        String contextMsg = StringFog.decrypt("", "")
                + leftVal
                + StringFog.decrypt("", "")
                + rightVal;
        throw new RuntimeException(contextMsg);
    }

    @Override
    public final boolean testString(String leftVal, String rightVal) {

        StringBuilder sb = new StringBuilder();
        BridgeBase.appendPart("", "", leftVal, sb);
        String msg = BridgeBase.buildMessage("", "", rightVal, sb);

        throw new RuntimeException(msg);
    }
}
