package app.bridge;

import java.util.List;

/**
 * Key of the method cache: the class searched, whether the call is made on the class itself
 * (static) or on an instance, the method name and the classes of the arguments.
 */
public final class MethodKey {
    public final Class owner;
    public final boolean onClass;
    public final String name;
    public final List argumentClasses;

    public MethodKey(Object target, String name, List argumentClasses) {
        this.onClass = target instanceof Class;
        this.owner = this.onClass ? (Class) target : target.getClass();
        this.name = name;
        this.argumentClasses = argumentClasses;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MethodKey other = (MethodKey) o;
        return this.onClass == other.onClass && this.owner.equals(other.owner) && this.name.equals(other.name)
                && this.argumentClasses.equals(other.argumentClasses);
    }

    @Override
    public final int hashCode() {
        int result = this.owner.hashCode() * 31 + this.name.hashCode();
        result = result * 31 + this.argumentClasses.hashCode();
        return result * 2 + (this.onClass ? 1 : 0);
    }

    @Override
    public final String toString() {
        return this.owner.getName() + (this.onClass ? "::" : ".") + this.name + this.argumentClasses;
    }
}
