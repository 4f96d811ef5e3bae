// Stand-in for Google Play Games Services v2 (com.google.android.gms.games.internal).
package com.google.android.gms.games.internal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.google.android.gms.internal.games_v2.zza;
import com.google.android.gms.internal.games_v2.zzc;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The games service, kept in memory for the process: the signed-in state, saved games (data and
 * cover) by name, pending conflicts and unlocked achievements.
 *
 * A request parcel starts with the callback binder. Request codes handled:
 * 6695 unlock achievement (String id); 6696 increment achievement (String id, int steps);
 * 6697 achievements screen (no arguments); 12007 commit snapshot (String id,
 * SnapshotMetadataChangeEntity, Contents, each parcelable written with zzc.b); 12008 resolve
 * conflict (String conflict id, String unique name, SnapshotMetadataChangeEntity, Contents).
 * Other codes are refused with status 8.
 *
 * The answer goes to the callback binder as transaction IBinder.FIRST_CALL_TRANSACTION, one-way.
 * Its data holds the status code (0 = success), then on success: for 6697 the Intent of the
 * achievements screen (zzc.b); for 12007 and 12008 the stored snapshot as String unique name,
 * String description, long last-modified time, long played time, long progress value and its
 * Contents (zzc.b).
 */
public final class zzam extends zza {
    static final zzam INSTANCE = new zzam();

    public static final int STATUS_OK = 0;
    public static final int STATUS_SIGN_IN_REQUIRED = 4;
    public static final int STATUS_INTERNAL_ERROR = 8;
    public static final int STATUS_SNAPSHOT_NOT_FOUND = 26570;

    private static final class Stored {
        byte[] data;
        String description;
        long playedTime = -1;
        long progressValue = -1;
        long lastModified;
        Bitmap cover;
    }

    private static boolean signedIn;
    private static final Map<String, Stored> SNAPSHOTS = new HashMap<>();
    private static final Map<String, Stored> CONFLICTS = new HashMap<>();
    private static final Set<String> UNLOCKED = new HashSet<>();
    private static final Map<String, Integer> STEPS = new HashMap<>();
    private static final Map<String, String> CONFLICT_NAMES = new HashMap<>();
    private static int conflictCounter;

    private zzam() {
    }

    public static synchronized boolean isSignedIn() {
        return signedIn;
    }

    public static synchronized void setSignedIn(boolean value) {
        signedIn = value;
    }

    public static synchronized void putSnapshot(String name, byte[] data) {
        Stored stored = SNAPSHOTS.get(name);
        if (stored == null) {
            stored = new Stored();
            SNAPSHOTS.put(name, stored);
        }
        stored.data = data != null ? data.clone() : new byte[0];
        stored.lastModified = System.currentTimeMillis();
    }

    public static synchronized byte[] getSnapshot(String name) {
        Stored stored = SNAPSHOTS.get(name);
        return stored != null && stored.data != null ? stored.data.clone() : null;
    }

    public static synchronized Bitmap getCover(String name) {
        Stored stored = SNAPSHOTS.get(name);
        return stored != null ? stored.cover : null;
    }

    public static synchronized void putConflict(String name, byte[] data) {
        Stored other = new Stored();
        other.data = data != null ? data.clone() : new byte[0];
        other.lastModified = System.currentTimeMillis();
        CONFLICTS.put(name, other);
    }

    public static synchronized Set<String> getUnlockedAchievements() {
        return new HashSet<>(UNLOCKED);
    }

    public static synchronized Map<String, Integer> getAchievementSteps() {
        return new HashMap<>(STEPS);
    }

    public static synchronized void reset() {
        signedIn = false;
        STEPS.clear();
        CONFLICT_NAMES.clear();
        SNAPSHOTS.clear();
        CONFLICTS.clear();
        UNLOCKED.clear();
    }

    private static SnapshotEntity entity(String name, Stored stored, byte[] data) {
        SnapshotMetadataEntity metadata = new SnapshotMetadataEntity(name, null, stored.description, stored.lastModified,
                stored.playedTime, stored.progressValue);
        return new SnapshotEntity(metadata, new SnapshotContentsEntity(new Contents(data)));
    }

    /**
     * Opens the saved game of that name, creating an empty one when there is none. A conflict set
     * for the name is reported once: the stored copy against the conflicting one.
     */
    public static synchronized SnapshotsClient.DataOrConflict<Snapshot> open(String name) {
        Stored stored = SNAPSHOTS.get(name);
        if (stored == null) {
            stored = new Stored();
            stored.data = new byte[0];
            stored.lastModified = System.currentTimeMillis();
            SNAPSHOTS.put(name, stored);
        }
        Stored other = CONFLICTS.remove(name);
        if (other != null) {
            String conflictId = name + "#conflict" + (++conflictCounter);
            CONFLICT_NAMES.put(conflictId, name);
            return new SnapshotsClient.DataOrConflict<Snapshot>(null,
                    new SnapshotsClient.SnapshotConflict(entity(name, stored, stored.data), conflictId, entity(name, other, other.data)));
        }
        return new SnapshotsClient.DataOrConflict<Snapshot>(entity(name, stored, stored.data), null);
    }

    /** Stores contents and the metadata change into the saved game of that name. */
    private static void write(Stored stored, SnapshotMetadataChangeEntity change, Contents contents) {
        if (contents != null) {
            stored.data = contents.read();
        }
        if (change != null) {
            if (change.description != null) {
                stored.description = change.description;
            }
            if (change.playedTimeMillis != null) {
                stored.playedTime = change.playedTimeMillis;
            }
            if (change.progressValue != null) {
                stored.progressValue = change.progressValue;
            }
            if (change.d != null) {
                stored.cover = change.d.getBitmap();
            }
        }
        stored.lastModified = System.currentTimeMillis();
    }

    @Override
    protected void onRequest(int code, Parcel data) {
        IBinder callback = data.readStrongBinder();
        int status;
        Intent intent = null;
        String snapshotName = null;
        Stored snapshot = null;
        synchronized (zzam.class) {
            if (!signedIn) {
                status = STATUS_SIGN_IN_REQUIRED;
            } else if (code == 6695) {
                UNLOCKED.add(data.readString());
                status = STATUS_OK;
            } else if (code == 6696) {
                String id = data.readString();
                int steps = data.readInt();
                Integer done = STEPS.get(id);
                STEPS.put(id, (done != null ? done : 0) + steps);
                status = STATUS_OK;
            } else if (code == 6697) {
                intent = new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
                status = STATUS_OK;
            } else if (code == 12007 || code == 12008) {
                if (code == 12008) {
                    String conflictId = data.readString();
                    String uniqueName = data.readString();
                    String conflicted = CONFLICT_NAMES.remove(conflictId);
                    snapshotName = conflicted != null ? conflicted : uniqueName;
                } else {
                    snapshotName = data.readString();
                }
                SnapshotMetadataChangeEntity change = zzc.c(data, SnapshotMetadataChangeEntity.CREATOR);
                Contents contents = zzc.c(data, Contents.CREATOR);
                snapshot = SNAPSHOTS.get(snapshotName);
                if (snapshot == null) {
                    status = STATUS_SNAPSHOT_NOT_FOUND;
                } else {
                    write(snapshot, change, contents);
                    status = STATUS_OK;
                }
            } else {
                status = STATUS_INTERNAL_ERROR;
            }
        }
        if (callback == null) {
            return;
        }
        Parcel reply = Parcel.obtain();
        try {
            reply.writeInt(status);
            if (status == STATUS_OK && intent != null) {
                zzc.b(reply, intent);
            } else if (status == STATUS_OK && snapshot != null) {
                synchronized (zzam.class) {
                    reply.writeString(snapshotName);
                    reply.writeString(snapshot.description);
                    reply.writeLong(snapshot.lastModified);
                    reply.writeLong(snapshot.playedTime);
                    reply.writeLong(snapshot.progressValue);
                    zzc.b(reply, new Contents(snapshot.data));
                }
            }
            callback.transact(IBinder.FIRST_CALL_TRANSACTION, reply, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // the caller is gone
        } finally {
            reply.recycle();
        }
    }
}
