/*
 * Immutable pair of flags with an item list. The constructor copies the list and wraps it as
 * unmodifiable. Equality and hashing cover both flags and the items.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValueBundle {
    public final boolean primary;
    public final boolean secondary;
    public final List items;

    public ValueBundle(boolean primary, boolean secondary, ArrayList arrayList) {
        this.primary = primary;
        this.secondary = secondary;
        // Copying first means later changes to the caller's list do not show through.
        this.items = Collections.unmodifiableList(new ArrayList(arrayList));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, not instanceof, so equality stays symmetric.
        if (obj == null || ValueBundle.class != obj.getClass()) {
            return false;
        }
        ValueBundle other = (ValueBundle) obj;
        if (this.primary != other.primary || this.secondary != other.secondary) {
            return false;
        }
        return this.items.equals(other.items);
    }

    @Override
    public final int hashCode() {
        int primaryHash = this.primary ? 1 : 0;
        int secondaryHash = this.secondary ? 1 : 0;
        // For primary true and secondary false: ((1 × 31) + 0) × 31 = 961, plus the list hash.
        return this.items.hashCode() + (((primaryHash * 31) + secondaryHash) * 31);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.primary
                + StringFog.decrypt("", "") + this.secondary
                + StringFog.decrypt("", "") + this.items + '}';
    }
}
