// Stand-in for Google Play Games Services v2 (com.google.android.gms.games).
package com.google.android.gms.games;

import com.google.android.gms.games.snapshot.SnapshotEntity;

public final class SnapshotsClient {
    private SnapshotsClient() {
    }

    /** The result of an open: the data, or a conflict to resolve. */
    public static final class DataOrConflict<T> {
        /** getData() */
        public final T a;
        /** getConflict() */
        public final SnapshotConflict b;

        public DataOrConflict(T data, SnapshotConflict conflict) {
            this.a = data;
            this.b = conflict;
        }
    }

    public static final class SnapshotConflict {
        /** getSnapshot(): the copy the server holds. */
        public final SnapshotEntity a;
        /** getConflictId() */
        public final String b;
        /** getConflictingSnapshot(): the other copy. */
        public final SnapshotEntity c;

        public SnapshotConflict(SnapshotEntity snapshot, String conflictId, SnapshotEntity conflictingSnapshot) {
            this.a = snapshot;
            this.b = conflictId;
            this.c = conflictingSnapshot;
        }
    }
}
