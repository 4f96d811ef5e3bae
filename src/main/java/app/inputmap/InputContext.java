/*
 * Describes a context (a label, an identifier and a list of InputGroup entries) and converts it
 * into a bb value, using the groups' and the identifier's own toProto results. toProto walks the
 * groups in list order, then sets the label and the identifier, and calls j() only after all of
 * them. Equality and hashing cover all three fields, and list order is significant in both.
 */
package app.inputmap;

import com.google.android.libraries.play.games.internal.bb;
import com.google.android.libraries.play.games.internal.ie;
import com.google.android.libraries.play.games.internal.p_2;
import com.google.android.libraries.play.games.internal.r7_2;

import java.util.List;

public final class InputContext {
    public final String localizedContextLabel;
    public final InputIdentifier inputContextId;
    public final java.util.List activeRemappingGroups;

    public InputContext(InputIdentifier inputContextId, String localizedContextLabel, java.util.List activeRemappingGroups) {
        this.localizedContextLabel = localizedContextLabel;
        this.inputContextId = inputContextId;
        // Only the group list is null-checked. A null label makes equals, hashCode and toString
        // throw, and a null id also makes toProto throw.
        if (activeRemappingGroups == null) {
            throw new NullPointerException("Null activeRemappingGroups");
        }
        this.activeRemappingGroups = activeRemappingGroups;
    }

    public final bb toProto() {
        r7_2 context = bb.v();
        // The raw list is cast per element, so an element that is not an InputGroup fails with
        // ClassCastException when the loop reaches it. Groups are added one at a time in list
        // order, and each add is preceded by an e() call, as at every other setter here.
        for (InputGroup group : (List<InputGroup>) this.activeRemappingGroups) {
            ie groupProto = group.toProto();
            context.e();
            ((bb) context.b).y(groupProto);
        }
        String label = this.localizedContextLabel;
        context.e();
        ((bb) context.b).w(label);
        p_2 id = this.inputContextId.toProto();
        context.e();
        ((bb) context.b).x(id);
        // The builder's j() result is cast to bb once all groups, the label and the id are in
        // place.
        bb result = (bb) context.j();
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof InputContext) {
            InputContext other = (InputContext) o;
            return this.localizedContextLabel.equals(other.localizedContextLabel) &&
                    this.inputContextId.equals(other.inputContextId) &&
                    this.activeRemappingGroups.equals(other.activeRemappingGroups);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same xor-and-multiply-by-1000003 chain as the other types here, over the label,
        // the id and the group list. List.hashCode depends on element order, which matches
        // List.equals.
        return ((this.localizedContextLabel.hashCode() ^ 1000003) * 1000003 ^ this.inputContextId.hashCode()) * 1000003 ^ this.activeRemappingGroups.hashCode();
    }

    @Override
    public final String toString() {
        String inputContextIdStr = this.inputContextId.toString();
        String remappingGroupsStr = this.activeRemappingGroups.toString();
        StringBuilder sb = new StringBuilder(
                this.localizedContextLabel.length() + 52 +
                        inputContextIdStr.length() + 24 + remappingGroupsStr.length() + 1
        );
        sb.append("InputContext{localizedContextLabel=").append(this.localizedContextLabel);
        sb.append(", inputContextId=").append(inputContextIdStr);
        sb.append(", activeRemappingGroups=").append(remappingGroupsStr).append("}");
        return sb.toString();
    }
}
