/*
 * Message type with one boolean field and a presence bit field. Its single default instance is
 * created when the class loads and registered with GeneratedMessage, so it exists before
 * dynamicMethod can return it.
 */
package com.google.android.libraries.play.games.internal;

public final class Flag extends GeneratedMessage implements MessageInterface {
    private boolean enabled;
    private int bitField0_;
    private static final Flag DEFAULT_INSTANCE;

    static {
        Flag generatedMessage = new Flag();
        DEFAULT_INSTANCE = generatedMessage;
        GeneratedMessage.registerDefaultInstance(Flag.class, generatedMessage);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage other) {
        // Codes are shifted down by one. Code 1 returns byte 1, code 4 a new Flag, code 5 a
        // FlagBuilder and code 6 the default instance, while code 2 and any unknown code return
        // null.
        switch ((methodToInvoke - 1)) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "",
                        new Object[]{"", ""});
            case 3:
                return new Flag();
            case 4:
                return new FlagBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
