/*
 * Evaluates a fixed sequence of child steps and collects their values into one list result.
 * compute runs each child's execute in array order with the same environment and router. It takes
 * the value of each child's Result and wraps the collected list in a new Result. Equality and
 * hashing compare the child array element by element.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeExpression extends ChainableStep {

    /**
     * Filled from the constructor's list when the object is built. Later changes to that list do
     * not reach this array.
     */
    public final ChainableStep[] expressions;

    public CompositeExpression(final ArrayList expressions) {
        this.expressions = new ChainableStep[expressions.size()];
        expressions.toArray(this.expressions);
    }

    @Override
    public Result compute(final Environment env, final AdMessageRouter router) {
        final ArrayList result = new ArrayList<>();
        // The list keeps the children's order, and an empty array yields an empty list. If a child
        // throws, the exception propagates and the later children are not run.
        for (final ChainableStep expression : expressions)
            result.add(expression.execute(env, router).value);
        return new Result(result);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        final CompositeExpression that = (CompositeExpression) o;
        // Children are compared pairwise in order using their own equals, so the same steps in a
        // different order are not equal.
        return Arrays.equals(expressions, that.expressions);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(expressions);
    }

    @Override
    public String toString() {
        // The string is a fixed prefix followed by the children joined through joinArgs.
        return BridgeBase.buildString("", "", new StringBuilder()
                .append(StringFog.decrypt("", "")).
                append(joinArgs(expressions)));
    }
}
