/* Stand-in for the on-device image segmentation SDK (no model here): called members only. */
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

/** Answers with the whole frame as the foreground: an ARGB_8888 copy of the same size. */
public class MLImageSegmentationAnalyzer {
    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        try {
            Bitmap foreground = frame.bitmap.copy(Bitmap.Config.ARGB_8888, true);
            return new Task<>(new MLImageSegmentation(foreground), null);
        } catch (RuntimeException e) {
            return new Task<>(null, e);
        }
    }
}
