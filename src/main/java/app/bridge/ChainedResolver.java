/*
 * Chain step that runs its second step and then binds that result's value in the environment under
 * the name held by its first reference. It returns the same result, so the caller gets the value
 * and later steps can read the binding. equals, hashCode and toString all treat the step as the
 * pair (first, second).
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChainedResolver extends ChainableStep {
    public final ResolvableNameRef first;
    public final ChainableStep second;

    public ChainedResolver(ResolvableNameRef first, ChainableStep second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Result compute(Environment environment, AdMessageRouter router) {
        // The second step must run before binding, because the bound value comes from its result.
        Result result = this.second.execute(environment, router);
        String string2 = this.first.name;
        environment.bind(result.value, string2);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        // The cast below relies on super.equals having already rejected objects of another type.
        if (!super.equals(object)) return false;
        ChainedResolver other = (ChainedResolver)object;
        ResolvableNameRef resolvableNameRef = this.first;
        // Both fields are compared null-tolerantly: two null firsts count as equal, one null and
        // one non-null do not.
        if (resolvableNameRef != null ? !resolvableNameRef.equals(other.first) : other.first != null) return false;
        ChainableStep chainableStep = this.second;
        ChainableStep otherSecond = other.second;
        if (chainableStep != null) {
            return chainableStep.equals(otherSecond);
        }
        return otherSecond == null;
    }

    @Override
    public final int hashCode() {
        ResolvableNameRef resolvableNameRef = this.first;
        // Null fields count as 0, keeping the hash consistent with the null-tolerant equals; for
        // example, first hashing to 2 and second to 5 gives 2 × 31 + 5 = 67.
        int n = (resolvableNameRef != null ? resolvableNameRef.hashCode() : 0) * 31;
        ChainableStep chainableStep = this.second;
        return n + (chainableStep != null ? chainableStep.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Formats as first, a separator, then second.
        stringBuilder.append(this.first);
        stringBuilder.append(StringFog.decrypt("", ""));
        stringBuilder.append(this.second);
        return stringBuilder.toString();
    }
}
