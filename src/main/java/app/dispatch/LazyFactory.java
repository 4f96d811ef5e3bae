/*
 * Returns a value on each get(): type 0 reads a PlayerCore's component, and any other type builds
 * a new instance of the stored Class.
 */
package app.dispatch;

import predicate.ValueSource;
import sources.SourceFactory;

public final class LazyFactory implements ValueSource {
    public final int type;
    public final Object source;

    public LazyFactory(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return ((PlayerCore) source).component;
            default:
                Class clazz = (Class) source;
                try {
                    // The cast sits inside the try, so a class that is not a SourceFactory also
                    // surfaces as an IllegalStateException wrapping the cause.
                    SourceFactory loadState = (SourceFactory) clazz.getConstructor(new Class[0]).newInstance(new Object[0]);
                    return loadState;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
