/*
 * Base class for steps that compute a Result from an environment and a router. execute keeps
 * running any step returned as a result's value until a plain value or null comes back. Equality
 * depends on class alone, and joinArgs formats argument lists as text.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ChainableStep {

    /**
     * A separator goes before every argument except the first, and strings are wrapped in fixed
     * delimiters while other values use their string form. An empty array yields an empty string.
     */
    public static String joinArgs(Object[] args) {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Object arg : args) {
            if (!first) {
                result.append(StringFog.decrypt("", ""));
            }
            if (arg instanceof String) {
                result.append(StringFog.decrypt("", ""));
                result.append(arg);
                result.append(StringFog.decrypt("", ""));
            } else {
                result.append(arg);
            }
            first = false;
        }
        return result.toString();
    }

    public abstract Result compute(Environment environment, AdMessageRouter adMessageRouter);

    public final Result execute(Environment environment, AdMessageRouter adMessageRouter) {
        Result result = compute(environment, adMessageRouter);
        // Each nested step runs with the same environment and router; a null result or a non-step
        // value ends the chain and is returned as is.
        if (result != null && (result.value instanceof ChainableStep)) {
            return ((ChainableStep) result.value).execute(environment, adMessageRouter);
        }
        return result;
    }

    /**
     * Any two instances of the same concrete class are equal whatever their fields, which matches
     * hashCode using only the class.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj != null && getClass() == obj.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
