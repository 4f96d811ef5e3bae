/*
 * Holds one static Object with no content, so only its identity sets it apart.
 */
package app.consent;

public final class ConsentModule {
    public static final Object id = new Object();
}
