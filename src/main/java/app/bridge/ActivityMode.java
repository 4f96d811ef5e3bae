package app.bridge;

/**
 * How the engine treats an activity class, as named in the configuration.
 */
public enum ActivityMode {
    PRIMARY,
    SECONDARY,
    TERTIARY;

    /** The mode of the given name (any case), or null for null or an unknown name. */
    public static ActivityMode fromString(String name) {
        if (name != null) {
            for (ActivityMode mode : values()) {
                if (mode.name().equalsIgnoreCase(name)) {
                    return mode;
                }
            }
        }
        return null;
    }
}
