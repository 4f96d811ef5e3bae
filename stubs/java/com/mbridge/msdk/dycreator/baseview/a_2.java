// Stand-in for the Mintegral SDK (com.mbridge.msdk).
package com.mbridge.msdk.dycreator.baseview;

public class a_2 {
    public static String l(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /** A builder holding prefix, value and suffix. */
    public static StringBuilder m(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** The prefix followed by the value. */
    public static String h(int value, String prefix) {
        return prefix + value;
    }

    /** Parse step of the SDK that the stand-in does not carry: there is no result. */
    public static <T> T a(Object parser, byte[] data, int length) {
        return null;
    }
}
