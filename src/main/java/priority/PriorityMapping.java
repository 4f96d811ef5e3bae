/*
 * Two-way static table between Priority constants and small ints, built once when the class loads;
 * both lookups throw rather than return a default when a key is unknown.
 */
package priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

import app.transport.Priority;

/**
 * Maps {@link Priority} levels to integer values and back.
 */
public abstract class PriorityMapping {
    public static final SparseArray valueToPriority = new SparseArray();

    public static final HashMap priorityToValue = new HashMap();

    static {
        priorityToValue.put(Priority.DEFAULT, Integer.valueOf(0));
        priorityToValue.put(Priority.VERY_LOW, Integer.valueOf(1));
        priorityToValue.put(Priority.HIGHEST, Integer.valueOf(2));
        // The reverse SparseArray is filled from the forward map so both stay in step; the values
        // 0, 1 and 2 are distinct, so no reverse entry is overwritten.
        for (Priority priority : (Set<Priority>) priorityToValue.keySet()) {
            valueToPriority.append(((Integer)priorityToValue.get(priority)).intValue(), priority);
        }
    }

    public static int priorityValue(Priority priority) {
        Integer value = (Integer)priorityToValue.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value.intValue();
    }

    /**
     * Only 0, 1 and 2 are mapped, so e.g. fromValue(5) throws IllegalArgumentException.
     */
    public static Priority fromValue(int value) {
        Priority priority = (Priority)valueToPriority.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(com.mbridge.msdk.dycreator.baseview.a_2.h(value, "Unknown Priority for value "));
    }
}
