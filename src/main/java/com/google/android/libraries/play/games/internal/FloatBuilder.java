/*
 * Builder that FloatMessage creates from its default instance; it forwards that instance to
 * MessageBuilder.
 */
package com.google.android.libraries.play.games.internal;

public final class FloatBuilder extends MessageBuilder implements MessageInterface {
    public FloatBuilder(GeneratedMessage instance) {
        super(instance);
    }
}
