/*
 * Wraps a read-only list in an unmodifiable snapshot; copyOf is the only way to get one, since the
 * constructor is private.
 */
package app.collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An unchangeable copy of a list. */
public final class FrozenList implements ReadOnlyList {
    public final List items;

    private FrozenList(List items) {
        this.items = items;
    }

    /**
     * A FrozenList argument is returned as is, because its contents can't change; any other source
     * is copied element by element, so later changes to it don't show here. A null source throws
     * NullPointerException at source.size().
     */
    public static FrozenList copyOf(ReadOnlyList source) {
        if (source instanceof FrozenList) {
            return (FrozenList) source;
        }
        ArrayList copy = new ArrayList();
        for (int i = 0; i < source.size(); i++) {
            copy.add(source.get(i));
        }
        // The unmodifiable wrapper sits over a private copy, so isEmpty, size and get just
        // delegate to it.
        return new FrozenList(Collections.unmodifiableList(copy));
    }

    @Override
    public final boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public final Object get(int index) {
        return items.get(index);
    }
}
