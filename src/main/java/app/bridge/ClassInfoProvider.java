package app.bridge;

public abstract class ClassInfoProvider {
    /** Name of the ad network's class, or null when the class is not in the app. */
    public String getClassName() {
        try {
            return loadClass().getName();
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
    public abstract Class loadClass() throws ClassNotFoundException;
    public abstract String getName();

    public String getTitle() {
        return getName();
    }

    public abstract BridgeBase2 getSpecifier();
}
