// Stand-in for Google Play Games Services v2 (com.google.android.gms.games.snapshot).
package com.google.android.gms.games.snapshot;

public final class SnapshotEntity implements Snapshot {
    /** The metadata. */
    public final SnapshotMetadataEntity a;
    private final SnapshotContentsEntity contents;

    public SnapshotEntity(SnapshotMetadataEntity metadata, SnapshotContentsEntity contents) {
        this.a = metadata;
        this.contents = contents;
    }

    @Override
    public SnapshotContentsEntity X0() {
        return contents;
    }

    @Override
    public SnapshotMetadataEntity A0() {
        return a;
    }
}
