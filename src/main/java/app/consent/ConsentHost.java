package app.consent;

/** The consent component that the consent form's pieces are built from. */
public final class ConsentHost {
    public Object appFactory;
    public Object mainProvider;
    public Object apiHelper;
    public Object workerProvider;
    public Object storeProvider;
}
