package com.applovin.impl;

import android.graphics.Bitmap;
import android.util.Log;

import app.bridge.SnapshotDataStore;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.internal.games_v2.zzfk;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

import zenvadex.SnapshotManager;

/**
 * Cloud save step of ZenvaDexTask: writes data into the snapshot that prepareSaveToCloud opened
 * and cached, and commits it with cover as its cover image (none when cover is null). The cached
 * snapshot is used once; the next save needs prepareSaveToCloud again.
 */
public final class r9_2 implements Continuation {
    public final SnapshotManager manager;
    public final byte[] data;
    public final Bitmap cover;
    public final zzfk client;

    public r9_2(SnapshotManager manager, byte[] data, Bitmap cover, zzfk client) {
        this.manager = manager;
        this.data = data;
        this.cover = cover;
        this.client = client;
    }

    @Override
    public Object then(Task task) throws Exception {
        Snapshot snapshot = manager.cachedSnapshot;
        if (snapshot == null) {
            throw new IllegalStateException("No snapshot opened: prepareSaveToCloud must come first");
        }
        manager.cachedSnapshot = null;
        if (!snapshot.X0().writeBytes(data)) {
            throw new IOException("Snapshot contents could not be written");
        }
        BitmapTeleporter coverImage = cover != null ? new BitmapTeleporter(cover) : null;
        SnapshotMetadataChangeEntity change = new SnapshotMetadataChangeEntity(null, null, coverImage, null, null);
        Log.i("PlayGamesV2", "saveToCloud: committing " + data.length + " bytes");
        return client.a.a(new SnapshotDataStore(snapshot, change));
    }
}
