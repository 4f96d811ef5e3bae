package codec;

/** Scores how well a codec suits a format; higher is better. */
public interface CodecScorer {
    int matches(Object codecInfo);
}
