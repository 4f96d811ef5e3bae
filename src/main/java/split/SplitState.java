package split;

/** Settings of a splitter: the matcher that trims each piece and the number of pieces allowed. */
public final class SplitState {
    public final Object trimmer;
    public final int limit;

    public SplitState(Object trimmer, int limit) {
        this.trimmer = trimmer;
        this.limit = limit;
    }
}
