// Stand-in for the SuperAwesome SDK (tv.superawesome).
package tv.superawesome.sdk.publisher;

/**
 * Holds a single listener in a static field, shared by every caller of the getter and setter.
 */
public class SAVideoAd {
    private static SAInterface listener;

    public static SAInterface getListener() {
        return listener;
    }

    public static void setListener(SAInterface listener) {
        SAVideoAd.listener = listener;
    }
}
