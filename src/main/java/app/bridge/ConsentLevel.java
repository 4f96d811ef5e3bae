package app.bridge;

/**
 * A consent state set by the app, with the number scripts read back.
 */
public enum ConsentLevel {
    LEVEL_MINUS_1(-1),
    LEVEL_0(0),
    LEVEL_1(1),
    LEVEL_2(2),
    LEVEL_3(3),
    LEVEL_4(4),
    LEVEL_5(5),
    LEVEL_6(6);

    public final int value;

    ConsentLevel(int value) {
        this.value = value;
    }
}
