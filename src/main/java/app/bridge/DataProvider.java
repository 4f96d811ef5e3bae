package app.bridge;

/**
 * Functional interface providing data.
 */
public interface DataProvider {
    Object provide();
}
