package app.bridge;

public abstract class ClassInfoProvider {
    public abstract String getClassName();
    public abstract Class loadClass() throws ClassNotFoundException;
    public abstract String getName();

    public String getTitle() {
        return getName();
    }

    public abstract BridgeBase2 getSpecifier();
}
