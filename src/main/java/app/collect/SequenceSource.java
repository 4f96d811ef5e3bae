package app.collect;

/** Something that can be read as a list. */
public interface SequenceSource {
    ReadOnlyList asList();
}
