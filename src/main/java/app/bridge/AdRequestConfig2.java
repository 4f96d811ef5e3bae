/*
 * Immutable value object holding an ad unit id, a label, a list of items and an enabled flag.
 * Equality, hashing and the string form are all built from those same four fields.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdRequestConfig2 {
    public final String adUnitId;
    public final String label;
    public final List items;
    public final boolean enabled;

    public AdRequestConfig2(String adUnitId, String label, List items, boolean enabled) {
        super();
        this.enabled = enabled;
        // Copies the list before wrapping it, so later changes to the caller's list do not show
        // through and the stored list cannot be modified. A null items argument throws
        // NullPointerException here.
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
        this.adUnitId = adUnitId;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o != null && AdRequestConfig2.class == o.getClass()) {
            AdRequestConfig2 other = (AdRequestConfig2) o;
            String otherLabel = other.label;
            String otherAdUnitId = other.adUnitId;
            // Fields are compared in the order enabled, items, adUnitId, label. A null adUnitId or
            // label equals only null.
            if (this.enabled == other.enabled) {
                if (!this.items.equals(other.items)) {
                    return false;
                }

                if (this.adUnitId == null ? otherAdUnitId != null : !this.adUnitId.equals(otherAdUnitId)) {
                    return false;
                }

                if (this.label != null) {
                    return this.label.equals(otherLabel);
                }
                else if (otherLabel == null) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Combines enabled, items, adUnitId and label with the multiplier 31, and a null string
        // hashes to 0, matching the fields equals uses. Example: enabled true gives 31, then
        // (items.hashCode()+31)*31, and so on.
        int enabledHash = (this.enabled ? 1 : 0) * 0x1F;
        int result = (this.items.hashCode() + enabledHash) * 0x1F;
        int adUnitIdHash = this.adUnitId == null ? 0 : this.adUnitId.hashCode();
        result = (result + adUnitIdHash) * 0x1F;
        int labelHash = this.label == null ? 0 : this.label.hashCode();
        return result + labelHash;
    }

    @Override
    public String toString() {
        // Joins decoded separators with each field, wraps adUnitId and label in single quotes, and
        // closes with '}'.
        return new StringBuilder().append(StringFog.decrypt("", "")).append(this.enabled).append(StringFog.decrypt("", "")).append(this.items).append(StringFog.decrypt("", "")).append(this.adUnitId).append('\'').append(StringFog.decrypt("", "")).append(this.label).append('\'').append('}').toString();
    }
}
