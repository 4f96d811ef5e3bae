/*
 * Immutable pair of playback speed and pitch, handed to listeners when the parameters change.
 */
package media;

/** Playback speed and pitch. */
public final class PlaybackSettings {
    public final float speed;
    public final float pitch;

    public PlaybackSettings(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
