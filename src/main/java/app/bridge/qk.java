package app.bridge;

import java.util.List;

public final class qk {
    public static String a;

    // True when the class, or one of its superclasses, is named by an entry of the list
    // (a Class, or a String the class name starts with).
    public static boolean d(Class type, List types) {
        if (type == null || types == null) {
            return false;
        }
        for (Class current = type; current != null; current = current.getSuperclass()) {
            String name = current.getName();
            for (Object entry : types) {
                if (entry instanceof Class) {
                    if (entry.equals(current)) {
                        return true;
                    }
                } else if (entry != null && name.startsWith(entry.toString())) {
                    return true;
                }
            }
        }
        return false;
    }
}
