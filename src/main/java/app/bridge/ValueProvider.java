/*
 * Base DataProvider holding a single value fixed at construction, and provide() always returns
 * that same value.
 */
package app.bridge;

public abstract class ValueProvider implements DataProvider {
    public final Object value;

    public ValueProvider(Object value) {
        super();
        this.value = value;
    }

    @Override
    public final Object provide() {
        return this.value;
    }
}
