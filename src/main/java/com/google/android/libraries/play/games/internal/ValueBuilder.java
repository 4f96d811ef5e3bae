package com.google.android.libraries.play.games.internal;

public final class ValueBuilder extends MessageBuilder implements MessageInterface {
    public ValueBuilder(GeneratedMessage instance) {
        super(instance);
    }
}
