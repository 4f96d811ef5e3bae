/*
 * Evaluation step that reads a named value from the result of another step. If the source yields
 * an AdMessageRouter, the name is looked up in its adStore. Otherwise the value is read from a
 * public field by reflection, and access failures are wrapped in an ApiException.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FieldAccessStep extends ChainableStep {
    public final ChainableStep source;
    public final String fieldName;

    public FieldAccessStep(ChainableStep source, String fieldName) {
        super();
        this.source = source;
        this.fieldName = fieldName;
    }

    @Override
    public final Result compute(Environment environment, AdMessageRouter adMessageRouter) {
        Object fieldValue;
        // The source step is executed again on every compute, so any work it does repeats each
        // time this step is evaluated.
        Object target = this.source.execute(environment, adMessageRouter).value;
        // Routers are handled first: a null field name yields a result holding null instead of a
        // lookup.
        if (target instanceof AdMessageRouter) {
            return new Result((this.fieldName == null ? null : ((AdMessageRouter) target).adStore.findItemByKey(this.fieldName)));
        }

        try {
            // getField finds only public fields, including inherited ones. A null target throws
            // NullPointerException, which the catch below does not cover.
            fieldValue = target.getClass().getField(this.fieldName).get(target);
        }
        catch (IllegalAccessException | NoSuchFieldException e) {
            // The message includes this step's toString, which is the source and the field name,
            // to identify the failing access.
            throw new ApiException(adMessageRouter, environment, BridgeBase.buildMessage("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this)), ((Throwable) e));
        }

        return new Result(fieldValue);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!super.equals(o)) {
            return false;
        }

        if (this.source != null ? !this.source.equals(((FieldAccessStep) o).source) : ((FieldAccessStep) o).source != null) {
            return false;
        }

        // Equal when the parent check passes and both source and field name match, with null
        // matching only null.
        return this.fieldName == null ? ((FieldAccessStep) o).fieldName == null : this.fieldName.equals(((FieldAccessStep) o).fieldName);
    }

    @Override
    public final int hashCode() {
        int sourceHash = this.source == null ? 0 : this.source.hashCode();
        int nameHash = 0;
        if (this.fieldName != null) {
            nameHash = this.fieldName.hashCode();
        }

        // Example: a source hash of 2 and a name hash of 5 give 2*31+5 = 67.
        return ((sourceHash * 0x1F) + nameHash);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(this.source.toString()).append(StringFog.decrypt("", "")).append(this.fieldName).toString();
    }
}
