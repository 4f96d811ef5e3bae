// Stand-in for Google Play services base (com.google.android.gms.common).
package com.google.android.gms.common.data;

import android.graphics.Bitmap;

import java.io.File;

/** Carries a bitmap (a snapshot cover image) across to the games service. */
public class BitmapTeleporter {
    private final Bitmap bitmap;
    /** The temporary directory the bitmap may be written to. */
    public File e;

    public BitmapTeleporter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
