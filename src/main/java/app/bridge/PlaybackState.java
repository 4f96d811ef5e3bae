package app.bridge;

/**
 * A state code the scripts set on a JSON bridge payload, with the number sent in the payload.
 */
public enum PlaybackState {
    CODE_NEGATIVE_ONE(-1),
    CODE_ZERO(0),
    CODE_ONE(1),
    CODE_TWO(2),
    CODE_THREE(3),
    CODE_FOUR(4),
    CODE_FIVE(5),
    CODE_SIX(6),
    CODE_SEVEN(7);

    public final int value;

    PlaybackState(int value) {
        this.value = value;
    }
}
