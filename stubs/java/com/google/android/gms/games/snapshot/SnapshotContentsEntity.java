// Stand-in for Google Play Games Services v2 (com.google.android.gms.games.snapshot).
package com.google.android.gms.games.snapshot;

import com.google.android.gms.drive.Contents;

import java.io.IOException;

/** The contents of an open snapshot; closed once its Contents is taken or dropped. */
public final class SnapshotContentsEntity {
    /** The contents, null once closed. */
    public Contents a;

    public SnapshotContentsEntity(Contents contents) {
        this.a = contents;
    }

    public boolean isClosed() {
        return a == null;
    }

    /** readFully() */
    public byte[] b1() throws IOException {
        if (a == null) {
            throw new IOException("Snapshot contents closed");
        }
        return a.read();
    }

    /** Replaces the contents with data; false when closed. */
    public boolean writeBytes(byte[] data) {
        if (a == null) {
            return false;
        }
        a.write(data);
        return true;
    }
}
