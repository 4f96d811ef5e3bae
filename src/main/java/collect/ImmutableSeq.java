package collect;

/** Unchangeable sequences; builder() starts one. */
public final class ImmutableSeq {
    private ImmutableSeq() {}

    public static ImmutableSeqBuilder builder() {
        return new ImmutableSeqBuilder();
    }
}
