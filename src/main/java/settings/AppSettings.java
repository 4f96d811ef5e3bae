package settings;

/** Settings fetched for the app. */
public final class AppSettings {
}
