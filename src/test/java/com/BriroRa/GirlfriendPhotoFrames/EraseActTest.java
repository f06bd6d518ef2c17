/*
 * Runs Robolectric tests on EraseAct with native graphics, so pixels, PNG encoding and decoding
 * are real. Before each test a 60x40 PNG is written, transparent apart from an opaque blue box.
 * open() starts the activity with its path and waits until the bitmap has loaded or the activity
 * is finishing. stroke() turns bitmap coordinates into touches on touchImageView using its current
 * zoom, translation and the brush offset. The tests cover erase, undo, redo, restore, the compare
 * button, saving and cropping, an unreadable file and the back confirmation.
 */
package com.BriroRa.GirlfriendPhotoFrames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseActTest {

    /** The photo: transparent, with an opaque 20x20 box from (10, 5). */
    private static final int WIDTH = 60, HEIGHT = 40, BOX_LEFT = 10, BOX_TOP = 5, BOX = 20;
    /**
     * Opaque, so a pixel that survives a stroke compares equal to it exactly.
     */
    private static final int BLUE = 0xFF2040C0;

    private File photo;

    @Before
    public void writePhoto() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        // Fills x 10 to 29 and y 5 to 24, the BOX square starting at (BOX_LEFT, BOX_TOP).
        for (int y = BOX_TOP; y < BOX_TOP + BOX; y++) {
            for (int x = BOX_LEFT; x < BOX_LEFT + BOX; x++) {
                bitmap.setPixel(x, y, BLUE);
            }
        }
        photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so decoding the file gives back exactly BLUE and exactly
            // transparent pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private EraseAct open(String path) throws InterruptedException {
        // Same "path" extra that SlashAct sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EraseAct.class).putExtra("path", path);
        EraseAct activity = Robolectric.buildActivity(EraseAct.class, intent).setup().visible().get();
        long end = System.currentTimeMillis() + 10000;
        // The image loads asynchronously: the loop sleeps, then idles the main looper so posted
        // results run. It stops on success, on finish after a failure, or after 10 seconds.
        while (activity.editBitmap == null && !activity.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** A one-finger stroke through the given bitmap points. */
    private void stroke(EraseAct activity, int... xy) {
        PointF origin = activity.touchImageView.getTransForm();
        float zoom = activity.touchImageView.getCurrentZoom();
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Hits the pixel's centre: with zoom 2 and origin (0, 100), pixel (15, 15) maps to
            // (31, 131).
            float x = origin.x + (xy[i] + 0.5f) * zoom;
            // The brush is drawn brushOffset above the finger, so the touch lands that far below
            // the pixel the brush should cover.
            float y = origin.y + (xy[i + 1] + 0.5f) * zoom + activity.brushOffset;
            activity.touchImageView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
            if (i + 2 == xy.length) {
                // A final ACTION_UP at the last point ends the stroke, which is what records it
                // for undo.
                activity.touchImageView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    private int undoCount(EraseAct activity) {
        String text = ((TextView) activity.findViewById(R.id.undoMsg)).getText().toString();
        // Empty text stands for zero undo steps.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    @Test
    public void loadsPhotoThenEraseUndoRedoAndRestore() throws Exception {
        EraseAct activity = open(photo.getPath());
        assertNotNull(activity.editBitmap);
        // sameAs compares pixels, so the loaded bitmap must match a fresh decode of the same file.
        assertTrue(activity.editBitmap.sameAs(BitmapFactory.decodeFile(photo.getPath())));

        activity.findViewById(R.id.eraseBtn).performClick();
        // The stroke from (15, 15) to (25, 15) runs through the box and crosses (20, 15).
        stroke(activity, 15, 15, 25, 15);
        // Alpha 0 means the pixel was erased.
        assertEquals(0, Color.alpha(activity.editBitmap.getPixel(20, 15)));
        assertEquals(1, undoCount(activity));

        activity.findViewById(R.id.undoBtn).performClick();
        // Undo must bring back the exact colour, not just some opacity.
        assertEquals(BLUE, activity.editBitmap.getPixel(20, 15));
        activity.findViewById(R.id.redoBtn).performClick();
        assertEquals(0, Color.alpha(activity.editBitmap.getPixel(20, 15)));

        activity.findViewById(R.id.restoreBtn).performClick();
        // The restore button switches currentMode to restoreMode.
        assertEquals(activity.restoreMode, activity.currentMode);
        stroke(activity, 15, 15, 25, 15);
        assertEquals(BLUE, activity.editBitmap.getPixel(20, 15));
        // Two steps: the redone erase stroke and this restore stroke.
        assertEquals(2, undoCount(activity));
    }

    @Test
    public void strokeOnRowZeroCountsForUndo() throws Exception {
        EraseAct activity = open(photo.getPath());
        activity.findViewById(R.id.eraseBtn).performClick();
        // The stroke runs along bitmap row 0, above the box, so it crosses only transparent
        // pixels, yet it still records one undo step.
        stroke(activity, 0, 0, 5, 0);
        assertEquals(1, undoCount(activity));
    }

    @Test
    public void compareShowsOriginalWhileHeld() throws Exception {
        EraseAct activity = open(photo.getPath());
        long time = SystemClock.uptimeMillis();
        activity.compareButton.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // assertEquals on Bitmap compares the objects themselves: while the button is held, the
        // view shows the restore source.
        assertEquals(activity.restoreSourceBitmap, bitmapShown(activity));
        activity.compareButton.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1, 1, 0));
        // Releasing the button puts the edited bitmap back.
        assertEquals(activity.editBitmap, bitmapShown(activity));
    }

    private static Bitmap bitmapShown(EraseAct activity) {
        return ((android.graphics.drawable.BitmapDrawable) activity.touchImageView.getDrawable()).getBitmap();
    }

    @Test
    public void saveWritesCroppedPngAndReturnsOk() throws Exception {
        // The save task then runs on the calling thread, so its file exists before the assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        EraseAct activity = open(photo.getPath());
        activity.findViewById(R.id.submitBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Advances the clock by one second so delayed posts, such as the finish after saving, run
        // too.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "gfbfheny1/.restore").listFiles();
        // Exactly one file: the save wrote one PNG into an empty folder.
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(BOX, png.getWidth());
        assertEquals(BOX, png.getHeight());
        // A 20x20 result holding BLUE in its bottom-right pixel shows the crop kept the box's last
        // row and column.
        assertEquals(BLUE, png.getPixel(BOX - 1, BOX - 1));
    }

    @Test
    public void cropKeepsLastColumnAndRowSoCroppingAgainChangesNothing() {
        Bitmap bitmap = BitmapFactory.decodeFile(photo.getPath());
        Bitmap once = EraseAct.cropToContent(bitmap);
        // If a crop lost the last row or column, the second crop would give 19 instead of 20.
        Bitmap twice = EraseAct.cropToContent(once);
        assertEquals(BOX, twice.getWidth());
        assertEquals(BOX, twice.getHeight());
    }

    @Test
    public void unreadableImageToastsAndFinishes() throws Exception {
        // An empty file cannot be decoded as an image.
        File broken = File.createTempFile("broken", ".png");
        EraseAct activity = open(broken.getPath());
        assertEquals("Image may be corrupted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backConfirmedCancels() throws Exception {
        EraseAct activity = open(photo.getPath());
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Back first shows a dialog, and the positive button confirms leaving.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming leaves with RESULT_CANCELED, so SlashAct does not go on to GirlAct.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
