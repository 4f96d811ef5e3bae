/*
 * Singleton chain step whose compute always returns a result holding null, whatever environment
 * and message router it receives.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EmptyValue extends ChainableStep {
    public static final EmptyValue INSTANCE = new EmptyValue();

    @Override
    public final String toString() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Result compute(Environment environment, AdMessageRouter adMessageRouter) {
        return new Result(null);
    }
}
