package app.bridge;

/**
 * Matches the values a reflection search reaches by their class: kind 0 an instance of the
 * class, kind 1 exactly of the class, kind 2 a value whose class the given class extends.
 */
public final class ClassFilter implements BooleanPredicate {
    public final Class type;
    public final int kind;

    public ClassFilter(Class type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public final boolean test(EmptyMarker marker) {
        Object value = marker instanceof ReflectiveAccessor ? ((ReflectiveAccessor) marker).resolveValue() : marker;
        if (value == null || this.type == null) {
            return false;
        }
        switch (this.kind) {
            case 0:
                return this.type.isInstance(value);
            case 1:
                return value.getClass() == this.type;
            default:
                return value.getClass().isAssignableFrom(this.type);
        }
    }
}
