/*
 * Gathers non-null items in insertion order and turns them into a RegularImmutableSeq when build
 * is called.
 */
package collect;

import java.util.ArrayList;

/** Collects items; build() gives them as an unchangeable sequence. */
public final class ImmutableSeqBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public final ImmutableSeqBuilder add(Object item) {
        if (item == null) {
            // Nulls are rejected as soon as they are added, not later at build time.
            throw new NullPointerException();
        }
        items.add(item);
        return this;
    }

    public final RegularImmutableSeq build() {
        // toArray gives a new array, so items added after build do not change sequences built
        // earlier.
        return new RegularImmutableSeq(items.toArray());
    }
}
