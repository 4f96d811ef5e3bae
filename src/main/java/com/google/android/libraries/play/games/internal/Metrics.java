/*
 * Message type holding a nested Details message, a boolean, four longs, three int fields, a name
 * string that starts empty, and a presence bit field. Its default instance is registered with
 * GeneratedMessage at class load so that dynamicMethod can hand it out.
 */
package com.google.android.libraries.play.games.internal;

public final class Metrics extends GeneratedMessage implements MessageInterface {
    private Details details;
    private boolean truncated;
    private long sizeBytes;
    private long durationMillis;
    private long endMillis;
    private long startMillis;
    private int kind;
    private int count;
    private String name = "";
    private int levelCode_;
    private int bitField0_;
    private static final Metrics DEFAULT_INSTANCE;

    static {
        Metrics generatedMessage = new Metrics();
        DEFAULT_INSTANCE = generatedMessage;
        GeneratedMessage.registerDefaultInstance(Metrics.class, generatedMessage);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage other) {
        // Code 1 reports initialization with byte 1, code 4 builds a fresh Metrics, code 5 a
        // MetricsBuilder over the default instance, and codes 2 and any unknown code return null.
        switch ((methodToInvoke - 1)) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", FieldTypes.KIND_VERIFIER, "", "", FieldTypes.LEVEL_VERIFIER, "", "", "", "", "", ""});
            case 3:
                return new Metrics();
            case 4:
                return new MetricsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
