/*
 * Holds two untyped fields whose meaning depends on the constructor used, and each method casts
 * them back to the types it needs. a() works only after the Snapshot constructor,
 * queryDependentWorkIds only after the WorkDatabase constructor, and createDataSource only after
 * the Context constructor; calling one on an instance made by another constructor fails with a
 * ClassCastException. The no-argument constructor pairs a 512-byte growable buffer with a
 * DataOutputStream that writes into it.
 */
package app.bridge;

import android.content.Context;
import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.internal.games_v2.zzap;
import com.google.android.gms.tasks.Task;

import app.installation.ChainedResolver;

import app.db.BoundQuery;

import media.ContextDataSource;
import media.DataSource;
import media.DataSourceFactory;

import source.SourceFactory;

import workdb.DependencyAdapter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class SnapshotDataStore implements DataSourceFactory, zzap
{
    /**
     * Meaning depends on the constructor: a buffer, an application Context, a database, a
     * Snapshot, or a ServiceContext.
     */
    public final Object source;
    /**
     * The partner of source from the same constructor: a data stream, a source factory, a
     * dependency adapter, a metadata change, or a SessionManager.
     */
    public final Object handler;
    
    public SnapshotDataStore() {
        this.source = new ByteArrayOutputStream(512);
        // The stream writes into the buffer held in source, so bytes written through handler
        // accumulate there.
        this.handler = new DataOutputStream((OutputStream)this.source);
    }
    
    public SnapshotDataStore(final Context context) {
        this.handler = new SourceFactory(3);
        // Keeps the application context rather than the passed context, so an Activity given here
        // is not retained.
        this.source = context.getApplicationContext();
    }
    
    public SnapshotDataStore(final WorkDatabase_Impl database) {
        this.source = database;
        this.handler = new DependencyAdapter(database, 0);
    }
    
    public SnapshotDataStore(final Snapshot snapshot, final SnapshotMetadataChangeEntity snapshotMetadataChangeEntity) {
        this.source = snapshot;
        this.handler = snapshotMetadataChangeEntity;
    }
    
    public SnapshotDataStore(final SessionManager sessionManager, final ServiceContext serviceContext) {
        this.handler = sessionManager;
        this.source = serviceContext;
    }
    
    @Override
    public final Task a(final GoogleApi googleApi) {
        final com.google.android.gms.common.api.internal.TaskApiCall.Builder a = TaskApiCall.a();
        // The call is built around the snapshot and its metadata change, taken from the two fields
        // set by the Snapshot constructor.
        a.a = new ChainedResolver((Snapshot)this.source, (SnapshotMetadataChangeEntity)this.handler);
        a.d = 6722;
        return googleApi.b(1, a.a());
    }
    
    public final ArrayList queryDependentWorkIds(final String s) {
        // The query takes one bound argument; a null id binds SQL NULL, and because
        // prerequisite_id=NULL matches no row under SQL rules, the result is then an empty list.
        final BoundQuery query = BoundQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (s == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, s);
        }
        final WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl)this.source;
        workDatabase_Impl.assertNotMainThread();
        final Cursor cursor = workDatabase_Impl.query(query);
        try {
            // Presized to the row count; each row adds its first column, the dependent
            // work_spec_id, in cursor order.
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
            return list;
        }
        finally {
            // Runs even if reading fails, closing the cursor and releasing the query acquired
            // above.
            cursor.close();
            query.release();
        }
    }
    
    @Override
    public final DataSource createDataSource() {
        // Each call builds a new data source that wraps the application context around a fresh
        // data source from the stored SourceFactory.
        return new ContextDataSource((Context)this.source, ((SourceFactory)this.handler).createDataSource());
    }
}
