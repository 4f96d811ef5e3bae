/*
 * Carries no state. All instances are equal, share one hash and print both mouse flags as false,
 * so InputMap compares and hashes this field as a constant.
 */
package app.inputmap;

public final class MouseSettings {
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof MouseSettings) {
           return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // InputMap.hashCode uses this same literal directly rather than calling this method.
        return 385622423;
    }

    @Override
    public final String toString() {
        String s0 = String.valueOf(false);
        String s1 = String.valueOf(false);
        StringBuilder stringBuilder = new StringBuilder(s0.length() + 68 + s1.length() + 1);

        stringBuilder.append("MouseSettings{allowMouseSensitivityAdjustment=").append(s0);
        stringBuilder.append(", invertMouseMovement=").append(s1).append("}");

        return stringBuilder.toString();
    }
}
