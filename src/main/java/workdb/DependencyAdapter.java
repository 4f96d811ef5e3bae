package workdb;

import androidx.work.impl.WorkDatabase_Impl;

// Writes work dependencies into the work database.
public final class DependencyAdapter {
    public final WorkDatabase_Impl database;
    public final int kind;

    public DependencyAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
