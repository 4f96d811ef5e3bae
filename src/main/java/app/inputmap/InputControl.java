/*
 * An immutable value class that holds a control's list of key codes. It is compared and hashed by
 * that list alone, and toProto turns it into a proto message. The constructor rejects a null list,
 * so the other methods can use inputs without checking it. Each element is cast to Integer in
 * toProto, so an element of another type throws ClassCastException there.
 */
package app.inputmap;

import com.google.android.libraries.play.games.internal.id;
import com.google.android.libraries.play.games.internal.r7_2;

import java.util.List;

/**
 * The key codes of one control, in the order given. inputs is null-checked; its elements are
 * Integers.
 */
public final class InputControl {
    public final java.util.List inputs;

    public InputControl(java.util.List inputs) {
        if (inputs == null) {
            throw new NullPointerException("Null inputs");
        }
        this.inputs = inputs;
    }

    public final id toProto() {
        r7_2 controlBuilder = id.v();
        // Key codes go into the proto in list order.
        for (Integer keyCode : (List<Integer>) this.inputs) {
            controlBuilder.e();
            ((id) controlBuilder.b).w(keyCode);
        }
        return (id) controlBuilder.j();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof InputControl) {
            InputControl other = (InputControl) o;
            // Equality follows List.equals, so two controls are equal when their key codes match
            // in the same order.
            return this.inputs.equals(other.inputs);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on inputs, which keeps it consistent with equals. For an empty
        // list: 1 ^ 1000003 = 1000002, and 1000002 * 1000003 overflows int to -722379962.
        return (this.inputs.hashCode() ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        String inputsStr = this.inputs.toString();
        // The 28 added to the capacity only pre-sizes the builder for the 21 fixed characters
        // around the list text.
        StringBuilder sb = new StringBuilder(inputsStr.length() + 28);
        sb.append("InputControl{inputs=").append(inputsStr).append("}");
        return sb.toString();
    }
}
