/*
 * Describes a full input map (a list of InputGroup entries, a list of reserved InputControl
 * entries, mouse settings and an identifier) and converts it into a q0_2 value. toProto converts
 * each group and then each reserved control in list order. It then adds a mouse entry, a fixed
 * remapping option of 1 and finally the identifier. The mouse entry is built without reading
 * mouseSettings. hashCode likewise uses the literal that MouseSettings.hashCode returns instead of
 * calling it.
 */
package app.inputmap;

import com.google.android.libraries.play.games.internal.b1_2;
import com.google.android.libraries.play.games.internal.id;
import com.google.android.libraries.play.games.internal.ie;
import com.google.android.libraries.play.games.internal.p_2;
import com.google.android.libraries.play.games.internal.q0_2;
import com.google.android.libraries.play.games.internal.r7_2;

import java.util.List;

public final class InputMap {
    public final java.util.List inputGroups;
    public final MouseSettings mouseSettings;
    public final java.util.List reservedControls;
    public final InputIdentifier inputMapId;

    /**
     * Both lists are null-checked, but mouseSettings and inputMapId are not. A null mouseSettings
     * makes equals and toString throw, while hashCode still works.
     */
    public InputMap(List inputGroups, MouseSettings mouseSettings, List reservedControls, InputIdentifier inputMapId) {
        if (inputGroups == null) {
            throw new NullPointerException("Null inputGroups");
        }
        this.inputGroups = inputGroups;
        this.mouseSettings = mouseSettings;
        if (reservedControls == null) {
            throw new NullPointerException("Null reservedControls");
        }
        this.reservedControls = reservedControls;
        this.inputMapId = inputMapId;
    }

    /**
     * Builds the input map proto for this InputMap.
     */
    public final q0_2 toProto() {
        r7_2 mapBuilder = q0_2.v();
        for (InputGroup group : (List<InputGroup>) this.inputGroups) {
            ie groupProto = group.toProto();
            mapBuilder.e();
            ((q0_2) mapBuilder.b).w(groupProto);
        }
        // Reserved controls go in after all groups, each converted by its own toProto. An element
        // that is not an InputControl fails with ClassCastException.
        for (InputControl control : (List<InputControl>) this.reservedControls) {
            id controlProto = control.toProto();
            mapBuilder.e();
            ((q0_2) mapBuilder.b).z(controlProto);
        }
        // The mouse entry gets w() and x() with no arguments, so its content is the same for every
        // map regardless of mouseSettings.
        r7_2 mouseBuilder = b1_2.v();
        mouseBuilder.e();
        ((b1_2) mouseBuilder.b).w();
        mouseBuilder.e();
        ((b1_2) mouseBuilder.b).x();
        b1_2 mouseProto = (b1_2) mouseBuilder.j();
        mapBuilder.e();
        ((q0_2) mapBuilder.b).x(mouseProto);
        // This is the same literal 1 that toString prints and hashCode mixes in.
        int remappingOption = 1;
        mapBuilder.e();
        ((q0_2) mapBuilder.b).y(remappingOption);
        p_2 mapIdProto = this.inputMapId.toProto();
        mapBuilder.e();
        ((q0_2) mapBuilder.b).A(mapIdProto);
        return (q0_2) mapBuilder.j();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof InputMap) {
            InputMap other = (InputMap) o;
            // Every MouseSettings equals every other, so the mouseSettings check fails only when
            // the other map's mouseSettings is null.
            return this.inputGroups.equals(other.inputGroups) &&
                    this.mouseSettings.equals(other.mouseSettings) &&
                    this.reservedControls.equals(other.reservedControls) &&
                    this.inputMapId.equals(other.inputMapId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.inputGroups.hashCode() ^ 1000003;
        // 385622423 is the value MouseSettings.hashCode returns, so the hash agrees with equals
        // for any non-null mouseSettings. The parts follow toString's order: groups, mouse
        // settings, remapping option 1, reserved controls, identifier.
        hash = hash * 1000003 ^ 385622423;
        hash = hash * 1000003 ^ 1;
        hash = hash * 1000003 ^ this.reservedControls.hashCode();
        hash = hash * 1000003 ^ this.inputMapId.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        String inputGroupsStr = this.inputGroups.toString();
        String mouseSettingsStr = this.mouseSettings.toString();
        String reservedControlsStr = this.reservedControls.toString();
        String inputMapIdStr = this.inputMapId.toString();
        int remappingOption = 1;
        StringBuilder sb = new StringBuilder(inputGroupsStr.length() + 37 + mouseSettingsStr.length() + 23 + String.valueOf(remappingOption).length() + 19 + reservedControlsStr.length() + 13 + inputMapIdStr.length() + 1);
        sb.append("InputMap{");
        sb.append("inputGroups=").append(inputGroupsStr);
        sb.append(", mouseSettings=").append(mouseSettingsStr);
        sb.append(", inputRemappingOption=").append(remappingOption);
        sb.append(", reservedControls=").append(reservedControlsStr);
        sb.append(", inputMapId=").append(inputMapIdStr).append("}");
        return sb.toString();
    }
}
