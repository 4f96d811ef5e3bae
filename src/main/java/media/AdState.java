package media;

/** The ad groups of a period; EMPTY has none. */
public final class AdState {
    public static final AdState EMPTY = new AdState(0);

    public final int adGroupCount;

    public AdState(int adGroupCount) {
        this.adGroupCount = adGroupCount;
    }
}
