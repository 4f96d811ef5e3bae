/*
 * Message type holding a float, two int fields and a presence bit field. Its default instance is
 * created and registered with GeneratedMessage when the class loads, before dynamicMethod can
 * return it.
 */
package com.google.android.libraries.play.games.internal;

public final class FloatMessage extends GeneratedMessage implements MessageInterface {
    private float value;
    private int code;
    private int rank;
    private int bitField0_;
    private static final FloatMessage DEFAULT_INSTANCE;

    static {
        FloatMessage generatedMessage = new FloatMessage();
        DEFAULT_INSTANCE = generatedMessage;
        GeneratedMessage.registerDefaultInstance(FloatMessage.class, generatedMessage);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage other) {
        // The code mapping matches the other messages: code 3 yields schema info, code 5 a
        // FloatBuilder over the default instance, and code 2 or any unknown code yields null.
        switch ((methodToInvoke - 1)) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", ""});
            case 3:
                return new FloatMessage();
            case 4:
                return new FloatBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
