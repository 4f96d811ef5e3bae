// Stand-in for the Mintegral SDK (com.mbridge.msdk).
package com.mbridge.msdk.config.dynamic.utils.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class b_2 {
    /** Shows the first of the bitmaps in the image view. */
    public static void b(Bitmap[] bitmaps, ImageView imageView) {
        if (bitmaps != null && bitmaps.length > 0 && bitmaps[0] != null) {
            imageView.setImageBitmap(bitmaps[0]);
        }
    }

    /** Internal step of the SDK that takes the call and changes nothing here. */
    public static void i(ImageView imageView, com.mbridge.msdk.video.dynview.shape.a_2 shape) {
    }
}
