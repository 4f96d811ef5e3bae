// Stand-in for a shrunk string builder helper (a0.c_2).
package a0;

public final class c_2 {
    public static String q(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
