/*
 * Read-only list backed by an array it does not copy; only get and size are overridden, so
 * AbstractList makes set, add and remove throw UnsupportedOperationException.
 */
package collect;

import java.util.AbstractList;

/** An unchangeable list over an array. */
public final class RegularImmutableSeq extends AbstractList<Object> {
    private final Object[] items;

    public RegularImmutableSeq(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
