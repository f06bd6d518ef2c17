package app.ui.listeners;

import android.graphics.Bitmap;

import com.BriroRa.GirlfriendPhotoFrames.EraseAct;
import com.huawei.hmf.tasks.OnFailureListener;

/*
 * ============================================================
 * Activity: EraseAct
 * Listener Type: Segmentation failure
 * Purpose : Without a foreground the decoded photo is both the
 *           image to edit and the source for restoring.
 * ============================================================
 */
public class ImageSegmentFailureListener implements OnFailureListener
{
    // Reference to the main Activity
    public final EraseAct activity;
    // The decoded photo
    public final Bitmap photo;

    // Constructor
    public ImageSegmentFailureListener(EraseAct activity, Bitmap photo)
    {
        this.activity = activity;
        this.photo = photo;
    }

    @Override
    public void onFailure(Exception error)
    {
        activity.sourceBitmap = photo;
        activity.restoreSourceBitmap = photo;
        activity.resetCanvas();
    }
}
