/*
 * Prepares the image at activity.imagePath for erasing by picking a target size, decoding a
 * downsampled copy and rotating it to match its EXIF orientation. The size goes to
 * activity.defaultWidth and defaultHeight, the decoded bitmap to activity.sourceBitmap, and a
 * segmentation analyzer to activity.segmentationAnalyzer. The UI-thread step runs only after
 * sourceBitmap is set. It closes the activity if decoding failed, and otherwise hands the bitmap
 * to segmentation with success and failure listeners.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.BriroRa.GirlfriendPhotoFrames.EraseAct;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import imaging.ImageSize;

import java.io.File;

/*
 * ============================================================
 * Activity: EraseAct
 * Runnable Task : Loads and preprocesses the selected image
 *                 for the erase process.
 * Purpose  : Resizes bitmap based on device resolution,
 *            handles EXIF rotation and starts on-device
 *            image segmentation.
 * ============================================================
 */
public class EraseImageLoader implements Runnable
{
    // Reference to main activity for UI and resource access
    public final EraseAct activity;

    // Constructor - Injects required activity reference
    public EraseImageLoader (EraseAct act)
    {
        this.activity = act;
    }

    @Override
    public void run()
    {
        // Get screen dimensions
        DisplayMetrics metrics = new DisplayMetrics();
        // The width in pixels of the default display is the only limit the target size is checked
        // against.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;

        // Compute image size and scale for resizing
        ImageSize info = new ImageSize(activity.imagePath);
        // Height is never compared, so a tall image narrower than the screen keeps its full size.
        // For example, a 3000x2000 image on a 1080-wide screen targets 1500x1000.
        if (info.getWidth() > screenWidth)
        {
            activity.defaultWidth  = info.getWidth() / 2;
            activity.defaultHeight = info.getHeight() / 2;
        }
        else
        {
            activity.defaultWidth  = info.getWidth();
            activity.defaultHeight = info.getHeight();
        }

        // Load scaled Bitmap and handle orientation if required
        String imagePath = activity.imagePath;
        int targetW = activity.defaultWidth;
        int targetH = activity.defaultHeight;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(imagePath, opts);
        int inSampleSize = 1;

        if (opts.outHeight > targetH || opts.outWidth > targetW)
        {
            int halfHeight = opts.outHeight / 2;
            int halfWidth = opts.outWidth / 2;
            // Doubling keeps the sample a power of two while both halved sides stay at or above
            // the target. For 3000x2000 with a 1500x1000 target, the halves are 1500x1000. Both
            // checks pass at 1, giving 2, and 1500/2 fails, so the image decodes at 1500x1000.
            while ((halfHeight / inSampleSize) >= targetH && (halfWidth / inSampleSize) >= targetW)
            {
                inSampleSize *= 2;
            }
        }

        opts.inSampleSize = inSampleSize;
        opts.inJustDecodeBounds = false;
        // Eight bits per channel with alpha are requested for the decoded pixels.
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        opts.inDither = true;

        int rotation = 0;
        try
        {
            // A failure reading EXIF is caught below, leaving rotation at 0, so the image still
            // loads unrotated.
            ExifInterface exif = new ExifInterface (new File(imagePath).getAbsolutePath());
            int orientation = exif.getAttributeInt (ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // Any orientation other than these three, including mirrored ones, gets no rotation.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
            {
                rotation = 90;
            }
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
            {
                rotation = 180;
            }
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
            {
                rotation = 270;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        Bitmap bmp;
        if (rotation > 0)
        {
            Matrix m = new Matrix();
            m.postRotate(rotation);
            // The rotated copy is built from the full decoded bitmap, and a 90 or 270 turn swaps
            // its width and height.
            Bitmap original = BitmapFactory.decodeFile(imagePath, opts);
            // An undecodable file stays null and is reported on the UI thread
            bmp = original == null ? null : Bitmap.createBitmap(original, 0, 0,
                    original.getWidth(), original.getHeight(), m, true);
        }
        else
        {
            bmp = BitmapFactory.decodeFile(imagePath, opts);
        }

        // Store loaded bitmap
        activity.sourceBitmap = bmp;

        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (activity.sourceBitmap == null)
                {
                    Toast.makeText(activity, "Image may be corrupted", Toast.LENGTH_SHORT).show();
                    // Finishing here stops the analyzer from ever being created for a failed
                    // decode.
                    activity.finish();
                    return;
                }

                // Initialize on-device image segmentation
                MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                        .setExact(true)
                        .setAnalyzerType(0)
                        .setScene(2)
                        .create();
                // The analyzer is kept on the activity, and the same sourceBitmap is passed to
                // both the success and failure listeners.
                activity.segmentationAnalyzer =
                        MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

                // Run segmentation asynchronously
                activity.segmentationAnalyzer.asyncAnalyseFrame(MLFrame.fromBitmap(activity.sourceBitmap))
                        .addOnSuccessListener(new ImageSegmentSuccessListener(activity, activity.sourceBitmap))
                        .addOnFailureListener(new ImageSegmentFailureListener(activity, activity.sourceBitmap));
            }
        });
    }
}
