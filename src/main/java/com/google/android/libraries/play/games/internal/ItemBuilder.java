package com.google.android.libraries.play.games.internal;

/**
 * Builder that only passes the given message instance on to MessageBuilder.
 */
public final class ItemBuilder extends MessageBuilder implements MessageInterface {
    public ItemBuilder(GeneratedMessage instance) {
        super(instance);
    }
}
