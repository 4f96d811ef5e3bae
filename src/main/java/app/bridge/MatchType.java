package app.bridge;

/**
 * How an AdRule matches a version: any version, at least its value, below its value, or one of its values.
 */
public enum MatchType {
    ANY,
    AT_LEAST,
    BELOW,
    ONE_OF
}
