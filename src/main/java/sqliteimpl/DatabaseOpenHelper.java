package sqliteimpl;

import android.content.Context;

import database.OpenHelperCallback;
import sqlite.OpenHelper;

// The configuration of one database file: where it lives, its callback and its backup placement.
public final class DatabaseOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;
    public final boolean useNoBackupDirectory;

    public DatabaseOpenHelper(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
