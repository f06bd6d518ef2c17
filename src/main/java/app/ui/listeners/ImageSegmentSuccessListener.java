package app.ui.listeners;

import android.graphics.Bitmap;

import com.BriroRa.GirlfriendPhotoFrames.EraseAct;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

/*
 * ============================================================
 * Activity: EraseAct
 * Listener Type: Segmentation success
 * Purpose : The foreground becomes the image to edit and the
 *           decoded photo the source for restoring.
 * ============================================================
 */
public class ImageSegmentSuccessListener implements OnSuccessListener<MLImageSegmentation>
{
    // Reference to the main Activity
    public final EraseAct activity;
    // The decoded photo
    public final Bitmap photo;

    // Constructor
    public ImageSegmentSuccessListener(EraseAct activity, Bitmap photo)
    {
        this.activity = activity;
        this.photo = photo;
    }

    @Override
    public void onSuccess(MLImageSegmentation segmentation)
    {
        activity.sourceBitmap = segmentation.getForeground();
        activity.restoreSourceBitmap = photo;
        activity.resetCanvas();
    }
}
