/*
 * SQLiteOpenHelper that builds the ad database schema when the database is first created and does
 * nothing on upgrade.
 */
package app.bridge;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdDatabaseHelper extends SQLiteOpenHelper {

    public AdDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The first statement runs only on a writable database, while the table statement below
        // runs either way.
        if (!db.isReadOnly()) {
            String sql = StringFog.decrypt("", "");
            db.execSQL(sql);
        }

        String tableSql = StringFog.decrypt("", "");
        db.execSQL(tableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
