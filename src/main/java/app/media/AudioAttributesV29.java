/*
 * Sets the allowed capture policy on an AudioAttributes builder; Android added this setter in API
 * level 29.
 */
package app.media;

import android.media.AudioAttributes;

public final class AudioAttributesV29 {
    public static void apply(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
