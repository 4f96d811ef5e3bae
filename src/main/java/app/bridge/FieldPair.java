/*
 * Base for steps built from two child steps. It gives value equality, a hash combined from both
 * children and a string form that joins them.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class FieldPair extends ChainableStep {

    public final ChainableStep first;
    public final ChainableStep second;

    public FieldPair(final ChainableStep first, final ChainableStep second) {
        this.first = first;
        this.second = second;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // The cast below relies on super.equals returning false for any object that is not a
        // FieldPair.
        if (!super.equals(o)) return false;

        final FieldPair pair = (FieldPair) o;

        if (first != null ? !first.equals(pair.first) : pair.first != null) return false;
        return second != null ? second.equals(pair.second) : pair.second == null;
    }

    @Override
    public int hashCode() {
        // Null children count as 0 and the second hash is added to 31 times the first; for
        // example, hashes 2 and 5 give 67.
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Both children must be non-null here, since toString is called on each.
        builder.append(first.toString());
        builder.append(StringFog.decrypt("", ""));
        builder.append(second.toString());
        return BridgeBase.enclose("", "", builder);
    }
}
