package storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.function.Function;

import metrics.DropReason;

/** The SQLite store of transport events and dropped-event counters. */
public final class EventStore implements EventStorage, MetricsStore {
    /** Wall clock in milliseconds. */
    public interface Clock {
        long getTime();
    }

    /** Store settings: events older than cleanUpAgeMs are removed. */
    public static final class Config {
        public final long cleanUpAgeMs;

        public Config(long cleanUpAgeMs) {
            this.cleanUpAgeMs = cleanUpAgeMs;
        }
    }

    public final SQLiteOpenHelper helper;
    public final Clock clock;
    public final Config config;

    public EventStore(SQLiteOpenHelper helper, Clock clock, Config config) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
    }

    public final SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Applies reader (a Function of the cursor) and closes the cursor. */
    public static Object withCursor(Cursor cursor, Object reader) {
        try {
            return ((Function<Cursor, Object>) reader).apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Runs operation (a Function of the database) in one transaction and returns its result. */
    public final Object inTransaction(Object operation) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = ((Function<SQLiteDatabase, Object>) operation).apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Adds count to the dropped-event counter of the log source and reason. */
    public final void recordDroppedEvents(int count, DropReason reason, String logSource) {
        SQLiteDatabase database = getDatabase();
        String[] args = new String[] {logSource, String.valueOf(reason.ordinal())};
        Cursor cursor = database.rawQuery(
                "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists;
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        if (exists) {
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                    + " WHERE log_source = ? AND reason = ?", new Object[] {count, logSource, reason.ordinal()});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.ordinal());
            values.put("events_dropped_count", count);
            database.insert("log_event_dropped", null, values);
        }
    }
}
