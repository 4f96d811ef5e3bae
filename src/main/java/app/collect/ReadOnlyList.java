package app.collect;

/** A list that is only read. */
public interface ReadOnlyList {
    boolean isEmpty();

    int size();

    Object get(int index);
}
