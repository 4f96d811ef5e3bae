// Stand-in for Google Play Games Services v2 (com.google.android.gms.games.snapshot).
package com.google.android.gms.games.snapshot;

public interface Snapshot {
    /** getSnapshotContents() */
    SnapshotContentsEntity X0();

    /** getMetadata() */
    SnapshotMetadataEntity A0();
}
