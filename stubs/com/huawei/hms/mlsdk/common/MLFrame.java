/* Stand-in for the on-device image segmentation SDK (no model here): called members only. */
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

/** One image to analyse. */
public class MLFrame {
    public final Bitmap bitmap;

    private MLFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static MLFrame fromBitmap(Bitmap bitmap) {
        return new MLFrame(bitmap);
    }
}
