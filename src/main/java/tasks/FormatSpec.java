package tasks;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Reads a value along a path of field names from an object and gives it as text, cut to
 * {@code maxLength} characters when that is 0 or more.
 */
public final class FormatSpec {
    public final List parts;
    public final int maxLength;

    public FormatSpec(List parts, int maxLength) {
        this.parts = parts;
        this.maxLength = maxLength;
    }

    public String format(Object value) {
        Object current = value;
        if (this.parts != null) {
            for (Object part : this.parts) {
                if (current == null) {
                    break;
                }
                current = readField(current, String.valueOf(part));
            }
        }
        String text = String.valueOf(current);
        return this.maxLength >= 0 && text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
    }

    private static Object readField(Object target, String name) {
        for (Class type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
