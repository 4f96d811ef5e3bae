/*
 * Sets the spatialization behavior on an AudioAttributes builder; Android added this setter in API
 * level 32.
 */
package app.media;

import android.media.AudioAttributes;

public final class AudioAttributesV32 {
    public static void apply(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
