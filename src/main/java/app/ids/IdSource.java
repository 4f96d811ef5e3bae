package app.ids;

/** Gives an id, which may take I/O. */
public interface IdSource {
    Object obtain() throws Exception;
}
