/* Stand-in for the on-device image segmentation SDK (no model here): called members only. */
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

/** A segmentation result. */
public class MLImageSegmentation {
    private final Bitmap foreground;

    public MLImageSegmentation(Bitmap foreground) {
        this.foreground = foreground;
    }

    public Bitmap getForeground() {
        return foreground;
    }
}
