/*
 * Holds one immutable action entry (a label, a numeric id, its controls, an identifier and an int
 * remapping option) with value equality over all five fields. The constructor does no null checks.
 * equals, hashCode and toString each read every field, so a null reference field makes them throw
 * NullPointerException.
 */
package app.inputmap;

public final class InputAction {
    public final String actionLabel;
    public final long uniqueId;
    public final InputControl inputControls;
    public final InputIdentifier inputActionId;
    public final int inputRemappingOption;

    public InputAction(String actionLabel, long uniqueId, InputControl inputControls, InputIdentifier inputActionId, int inputRemappingOption) {
        this.actionLabel = actionLabel;
        this.uniqueId = uniqueId;
        this.inputControls = inputControls;
        this.inputActionId = inputActionId;
        this.inputRemappingOption = inputRemappingOption;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InputAction) {
            InputAction other = (InputAction) o;
            // Two actions are equal only if all five fields match, with the reference fields
            // compared by their own equals.
            return this.actionLabel.equals(other.actionLabel) &&
                    this.uniqueId == other.uniqueId &&
                    this.inputControls.equals(other.inputControls) &&
                    this.inputActionId.equals(other.inputActionId) &&
                    this.inputRemappingOption == other.inputRemappingOption;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.actionLabel.hashCode() ^ 1000003;
        // Folds the 64-bit id into 32 bits by xoring its high and low halves. For uniqueId = 1L <<
        // 32 the halves are 1 and 0, giving 1.
        hash = hash * 1000003 ^ (int) (this.uniqueId ^ (this.uniqueId >>> 32));
        hash = hash * 1000003 ^ this.inputControls.hashCode();
        hash = hash * 1000003 ^ this.inputActionId.hashCode();
        hash = hash * 1000003 ^ this.inputRemappingOption;
        // The fixed constant is mixed in after every field. Multiplying and xoring with a constant
        // maps distinct values to distinct values, so this step changes every hash alike but not
        // which actions collide.
        hash = hash * 1000003 ^ 0x79A31AAC;
        return hash;
    }

    @Override
    public final String toString() {
        String inputControlsStr = this.inputControls.toString();
        String inputActionIdStr = this.inputActionId.toString();
        long uniqueId = this.uniqueId;
        String uniqueIdStr = String.valueOf(uniqueId);
        int remappingOption = this.inputRemappingOption;
        String remappingOptionStr = String.valueOf(remappingOption);
        // The capacity is only a presize estimate. If the sum falls short, StringBuilder grows, so
        // a wrong count changes no output.
        StringBuilder sb = new StringBuilder(this.actionLabel.length() + 35 + uniqueIdStr.length() + 16 +
                inputControlsStr.length() + 16 + inputActionIdStr.length() + 23 +
                remappingOptionStr.length() + 47);
        sb.append("InputAction{actionLabel=").append(this.actionLabel)
                .append(", uniqueId=").append(uniqueId)
                .append(", inputControls=").append(inputControlsStr)
                .append(", inputActionId=").append(inputActionIdStr)
                .append(", inputRemappingOption=").append(remappingOption)
                .append(", remappedInputControlsValue=Optional.absent()}");
        return sb.toString();
    }
}
