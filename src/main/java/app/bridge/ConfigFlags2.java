/*
 * Immutable value of four flags and a list of items, whose equality, hash and text form are all
 * built from those five values.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigFlags2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final List items;
    public final boolean fourthFlag;

    public ConfigFlags2(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, ArrayList arrayList) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        // The list is copied before it is wrapped, so later changes to the caller's list do not
        // show up here; a null list throws here.
        this.items = Collections.unmodifiableList(new ArrayList<>(arrayList));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so only another ConfigFlags2 with equal flags and an
        // equal item list is equal.
        if (obj != null && ConfigFlags2.class == obj.getClass()) {
            ConfigFlags2 other = (ConfigFlags2) obj;
            if (this.firstFlag != other.firstFlag || this.secondFlag != other.secondFlag || this.thirdFlag != other.thirdFlag || this.fourthFlag != other.fourthFlag || !this.items.equals(other.items)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Flags fold in order first to fourth as 0 or 1 with multiplier 31, then the list hash is
        // added: all four true gives ((31+1)*31+1)*31+1 = 30784, times 31 is 954304, plus the
        // items hash.
        return (((this.fourthFlag ? 1 : 0) + (((this.thirdFlag ? 1 : 0) + (((this.secondFlag ? 1 : 0) + ((this.firstFlag ? 1 : 0) * 31)) * 31)) * 31)) * 31) + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.firstFlag
                + StringFog.decrypt("", "") + this.secondFlag
                + StringFog.decrypt("", "") + this.thirdFlag
                + StringFog.decrypt("", "") + this.fourthFlag
                + StringFog.decrypt("", "") + this.items + "}";
    }
}
