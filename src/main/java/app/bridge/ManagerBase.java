/*
 * Creates one shared AppConfig lazily on the first getInstance call; the method is synchronized,
 * so two threads calling first still create only one.
 */
package app.bridge;

public abstract class ManagerBase extends com.google.android.gms.internal.ads.xr {
    public static AppConfig instance = null;

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

}
