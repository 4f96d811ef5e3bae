package com.google.android.libraries.play.games.internal;

/**
 * Message type wrapping one nested NestedPayload and a presence bit field. Its default instance is
 * created and registered with GeneratedMessage at class load, before dynamicMethod can return it.
 */
public final class Wrapper extends GeneratedMessage implements MessageInterface {
    private int bitField0_;
    private NestedPayload payload;
    private static final Wrapper DEFAULT_INSTANCE;

    static {
        Wrapper generatedMessage = new Wrapper();
        DEFAULT_INSTANCE = generatedMessage;
        GeneratedMessage.registerDefaultInstance(Wrapper.class, generatedMessage);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage other) {
        // Code 1 returns byte 1, code 4 a fresh Wrapper, code 5 a WrapperBuilder over the default
        // instance and code 6 the default itself, while code 2 and any unknown code return null.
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
                return new Wrapper();
            case 4:
                return new WrapperBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
