/*
 * Describes a named group of InputAction entries with an identifier, and converts it into an ie
 * value. toProto builds each action inline through an x9_2 builder, field by field, and adds the
 * actions in list order. It then sets the label, the identifier and two fixed ints. The group's
 * remapping option is not stored: toProto, hashCode and toString each use the literal 1 for it.
 */
package app.inputmap;

import com.google.android.libraries.play.games.internal.id;
import com.google.android.libraries.play.games.internal.ie;
import com.google.android.libraries.play.games.internal.p_2;
import com.google.android.libraries.play.games.internal.r7_2;
import com.google.android.libraries.play.games.internal.x9_2;

import java.util.List;

public final class InputGroup {
    public final String groupLabel;
    public final java.util.List inputActions;
    public final InputIdentifier inputGroupId;

    public InputGroup(InputIdentifier inputGroupId, String groupLabel, java.util.List inputActions) {
        this.groupLabel = groupLabel;
        // Only the action list is null-checked. A null label or id makes equals, hashCode and
        // toString throw, and a null id also makes toProto throw.
        if (inputActions == null) {
            throw new NullPointerException("Null inputActions");
        }
        this.inputActions = inputActions;
        this.inputGroupId = inputGroupId;
    }

    public final ie toProto() {
        List inputActions = this.inputActions;
        r7_2 groupBuilder = ie.v();
        // Each action is converted here rather than by a method on InputAction. Its five fields go
        // into the builder in the order label, id, controls, identifier, remapping option. An
        // element that is not an InputAction fails with ClassCastException.
        for (InputAction action : (List<InputAction>) inputActions) {
            r7_2 actionBuilder = x9_2.v();
            String actionLabel = action.actionLabel;
            actionBuilder.e();
            ((x9_2) actionBuilder.b).w(actionLabel);
            long uniqueId = action.uniqueId;
            actionBuilder.e();
            ((x9_2) actionBuilder.b).x(uniqueId);
            id controlProto = action.inputControls.toProto();
            actionBuilder.e();
            ((x9_2) actionBuilder.b).y(controlProto);
            p_2 actionIdProto = action.inputActionId.toProto();
            actionBuilder.e();
            ((x9_2) actionBuilder.b).z(actionIdProto);
            int remappingOption = action.inputRemappingOption;
            actionBuilder.e();
            ((x9_2) actionBuilder.b).A(remappingOption);
            x9_2 protoActionInput = (x9_2) actionBuilder.j();
            groupBuilder.e();
            ((ie) groupBuilder.b).x(protoActionInput);
        }
        String groupLabel = this.groupLabel;
        groupBuilder.e();
        ((ie) groupBuilder.b).w(groupLabel);
        p_2 groupIdProto = this.inputGroupId.toProto();
        groupBuilder.e();
        ((ie) groupBuilder.b).y(groupIdProto);
        // The group-level remapping option is always 1, whatever options the actions carry.
        int inputRemappingOption_ = 1;
        groupBuilder.e();
        ((ie) groupBuilder.b).z(inputRemappingOption_);
        // A second fixed int, 0, is set after it, and no field feeds this value.
        groupBuilder.e();
        ((ie) groupBuilder.b).A(0);
        return (ie) groupBuilder.j();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof InputGroup) {
            InputGroup other = (InputGroup) o;
            return this.groupLabel.equals(other.groupLabel) &&
                    this.inputActions.equals(other.inputActions) &&
                    this.inputGroupId.equals(other.inputGroupId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The trailing xor with 1 mirrors the fixed remapping option that toString prints, so the
        // hash covers the same four parts the text shows.
        return ((((this.groupLabel.hashCode() ^ 1000003) * 1000003) ^ this.inputActions.hashCode()) * 1000003 ^ this.inputGroupId.hashCode()) * 1000003 ^ 1;
    }

    @Override
    public final String toString() {
        String inputActionsStr = this.inputActions.toString();
        String inputGroupIdStr = this.inputGroupId.toString();
        // This is the same literal 1 that toProto sets.
        int inputRemappingOption = 1;
        StringBuilder sb = new StringBuilder(
                this.groupLabel.length() + 37 + inputActionsStr.length() + 15 +
                inputGroupIdStr.length() + 23 + String.valueOf(inputRemappingOption).length() + 1
        );
        sb.append("InputGroup{");
        sb.append("groupLabel=").append(this.groupLabel);
        sb.append(", inputActions=").append(inputActionsStr);
        sb.append(", inputGroupId=").append(inputGroupIdStr);
        sb.append(", inputRemappingOption=").append(inputRemappingOption).append("}");
        return sb.toString();
    }
}
