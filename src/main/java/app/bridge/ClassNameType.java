/*
 * Chain step that resolves a class by name: the constructor normalizes the given name once, and
 * compute strips a fixed suffix and asks the router's class resolver for the remaining name.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassNameType extends ChainableStep
{
    public final String className;
    
    public ClassNameType(final String s) {
        // The name is normalized at construction, so equals, hashCode and toString all work on the
        // normalized form.
        this.className = KeyNormalizer.normalize(s);
    }
    
    @Override
    public final Result compute(final Environment environment, final AdMessageRouter adMessageRouter) {
        // Drops as many trailing characters as the decoded suffix is long, so className must be at
        // least that long; true is passed to resolveClass with the name.
        return new Result(adMessageRouter.classResolver.resolveClass(this.className.substring(0, this.className.length() - StringFog.decrypt("", "").length()), true));
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The superclass check runs first; the cast below depends on it having rejected objects
        // that are not ClassNameType.
        if (!super.equals(o)) {
            return false;
        }
        final ClassNameType classNameType = (ClassNameType)o;
        final String className = this.className;
        if (className != null) {
            return className.equals(classNameType.className);
        }
        return classNameType.className == null;
    }
    
    @Override
    public final int hashCode() {
        // Hashes only className, which matches equals, since equal objects must have equal class
        // names.
        final String className = this.className;
        if (className != null) {
            return className.hashCode();
        }
        return 0;
    }
    
    @Override
    public final String toString() {
        return this.className;
    }
}
