/*
 * Stores SQL text with an argument array sized at acquire time; the bind methods write by 1-based
 * index and release clears every slot.
 */
package app.db;

/** A SQL query and its arguments, bound by 1-based index. */
public final class BoundQuery {
    public final String sql;
    public final Object[] arguments;

    private BoundQuery(int argumentCount, String sql) {
        this.sql = sql;
        this.arguments = new Object[argumentCount];
    }

    public static BoundQuery acquire(int argumentCount, String sql) {
        return new BoundQuery(argumentCount, sql);
    }

    public final void bindNull(int index) {
        // Index 1 maps to slot 0; index 0, or one above argumentCount, throws
        // ArrayIndexOutOfBoundsException.
        arguments[index - 1] = null;
    }

    public final void bindString(int index, String value) {
        arguments[index - 1] = value;
    }


    public final void release() {
        java.util.Arrays.fill(arguments, null);
    }
}
