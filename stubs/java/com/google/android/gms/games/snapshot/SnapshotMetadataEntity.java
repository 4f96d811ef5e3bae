// Stand-in for Google Play Games Services v2 (com.google.android.gms.games.snapshot).
package com.google.android.gms.games.snapshot;

import android.net.Uri;

public final class SnapshotMetadataEntity {
    /** Unique name, which also identifies the snapshot. */
    public final String c;
    /** Cover image URI. */
    public final Uri d;
    /** Description. */
    public final String g;
    /** Last modified time (ms). */
    public final long h;
    /** Played time (ms), -1 when unknown. */
    public final long i;
    /** Progress value, -1 when unknown. */
    public final long m;

    public SnapshotMetadataEntity(String uniqueName, Uri coverImageUri, String description, long lastModifiedTimestamp,
            long playedTime, long progressValue) {
        this.c = uniqueName;
        this.d = coverImageUri;
        this.g = description;
        this.h = lastModifiedTimestamp;
        this.i = playedTime;
        this.m = progressValue;
    }
}
