/*
 * A general-purpose holder whose two untyped fields, target and cache, mean something different to
 * each method, so an instance only works with the methods that match what it was built with. With
 * a database and an insert adapter, it reads and writes rows of the Preference table. With the
 * no-argument constructor, it backs a lazily built read-only copy of a HashMap. With two analytics
 * handlers, it routes analytics broadcasts by their origin. With a games request and a second
 * request object, it makes a remote games service call. On an instance built for another use, the
 * casts in these methods fail.
 */
package app.bridge;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import androidx.work.impl.WorkDatabase_Impl;

import app.analytics.AnalyticsMessageHandler;
import app.db.SqlQuery;
import app.games.GamesRequest;
import app.games.ResultCallbackBinder;
import app.logging.AnalyticsEventLogger;
import app.prefs.PreferenceInsertAdapter;
import app.prefs.PreferenceRecord;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.games_v2.zza;
import com.google.android.gms.internal.games_v2.zzc;
import com.google.android.gms.internal.games_v2.zzp;
import com.google.android.gms.internal.games_v2.zzq;
import com.google.android.gms.internal.games_v2.zzw;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class EventRouter implements RemoteCall {
    public Object target;
    public Object cache;

    public EventRouter() {
        this.target = new HashMap();
    }

    public EventRouter(Object obj, Object obj2) {
        this.target = obj;
        this.cache = obj2;
    }

    public EventRouter(int i) {}

    /**
     * Returns the long_value of the Preference row whose key equals str. It returns null when no
     * row matches or the stored value is SQL NULL, and it reads only the first row of the result.
     */
    public final Long getLongPreference(String str) {
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.target;
        SqlQuery query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, str);
        database.b();
        Cursor cursor = database.g(query);
        try {
            Long valueOf = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    valueOf = Long.valueOf(cursor.getLong(0));
                }
            }
            return valueOf;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Builds the read-only map once, from a copy of the HashMap in target, and caches it. Later
     * changes to target do not show up in it, and synchronized keeps two threads calling at the
     * same time from each building a copy.
     */
    public synchronized Map getUnmodifiableMap() {
        if (((Map) this.cache) == null) {
            this.cache = Collections.unmodifiableMap(new HashMap((HashMap) this.target));
        }
        return (Map) this.cache;
    }

    /**
     * The adapter's insert runs between database calls. The call after the insert is reached only
     * when the insert succeeds, while the call in the finally block runs either way.
     */
    public final void insert(PreferenceRecord record) {
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.target;
        database.b();
        database.c();
        try {
            ((PreferenceInsertAdapter) this.cache).insert(record);
            database.h();
        } finally {
            database.f();
        }
    }

    /**
     * Every message is logged at verbose level when the FirebaseCrashlytics tag allows it, and
     * messages without a name are then dropped. A missing params bundle is replaced by an empty
     * one, so the origin check and the handler always get a bundle.
     */
    public void onAnalyticsMessage(int i, Bundle bundle) {
        Locale locale = Locale.US;
        String format = "Analytics listener received message. ID: " + i + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, null);
        }
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            AnalyticsMessageHandler handler;
            // Events tagged with origin "clx" go to the first handler, all others to the second.
            if ("clx".equals(bundle2.getString("_o"))) {
                handler = (FieldLookup) this.target;
            } else {
                handler = (AnalyticsEventLogger) this.cache;
            }
            // The chosen handler field may be null, and in that case the event is dropped.
            if (handler != null) {
                handler.handle(bundle2, string);
            }
        }
    }

    /**
     * Builds a callback binder from the games request and the completion source. It then writes
     * the binder into a parcel taken from the client's service object and hands the parcel and the
     * request in cache on to the zzc and service calls.
     */
    @Override
    public void accept(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) {
        zza service = (zzw) ((zzp) anyClient).A();
        ResultCallbackBinder callback = new ResultCallbackBinder((GamesRequest) this.target, taskCompletionSource);
        zzq request = (zzq) this.cache;
        Parcel parcel = service.f();
        int marker = zzc.a;
        // The binder goes into the parcel before the request does, so the callback comes first in
        // the parcel.
        parcel.writeStrongBinder(callback);
        zzc.b(parcel, request);
        service.k1(parcel, 2);
    }
}
