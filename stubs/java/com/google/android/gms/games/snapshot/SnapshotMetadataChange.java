// Stand-in for Google Play Games Services v2 (com.google.android.gms.games.snapshot).
package com.google.android.gms.games.snapshot;

import android.net.Uri;

import com.google.android.gms.common.data.BitmapTeleporter;

public final class SnapshotMetadataChange {
    private SnapshotMetadataChange() {
    }

    public static final class Builder {
        /** Description. */
        public String a;
        /** Played time (ms). */
        public Long b;
        /** Progress value. */
        public Long c;
        /** Cover image. */
        public BitmapTeleporter d;
        /** Cover image URI. */
        public Uri e;

        public Builder() {
        }
    }
}
