package app.work;

/** Writes entities of one table of a database; kind names the table. */
public final class EntityAdapter {
    public final Object database;
    public final int kind;

    public EntityAdapter(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
