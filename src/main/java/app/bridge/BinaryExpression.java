/*
 * Base for two-operand chain steps that prints as left, operator and right separated by spaces. It
 * compares and hashes by both operands, either of which may be null. Subclasses supply only the
 * operator text.
 */
package app.bridge;

public abstract class BinaryExpression extends ChainableStep {
    public final ChainableStep left;
    public final ChainableStep right;

    public BinaryExpression(ChainableStep left, ChainableStep right) {
        this.left = left;
        this.right = right;
    }

    public abstract String operator();

    @Override
    public final String toString() {
        // String.valueOf prints a null operand as "null" instead of throwing.
        return String.valueOf(left) + ' ' + operator() + ' ' + String.valueOf(right);
    }

    @Override
    public final int hashCode() {
        ChainableStep chainableStep = left;
        int result = 0;
        // A null operand hashes as 0; for example, a left hash of 2 and a right hash of 5 give
        // 2*31+5 = 67.
        int hashCode = (chainableStep == null ? 0 : chainableStep.hashCode()) * 31;
        ChainableStep chainableStep2 = right;
        if (chainableStep2 != null) {
            result = chainableStep2.hashCode();
        }
        return hashCode + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The cast below is only reached after super.equals accepted other, and it assumes other
        // is a BinaryExpression.
        if (!super.equals(other)) {
            return false;
        }
        BinaryExpression binaryExpression = (BinaryExpression) other;
        ChainableStep chainableStep = this.left;
        if (chainableStep == null) {
            if (binaryExpression.left != null) {
                return false;
            }
        } else if (!chainableStep.equals(binaryExpression.left)) {
            return false;
        }
        ChainableStep chainableStep2 = this.right;
        if (chainableStep2 == null) {
            if (binaryExpression.right != null) {
                return false;
            }
        } else if (!chainableStep2.equals(binaryExpression.right)) {
            return false;
        }
        return true;
    }
}
