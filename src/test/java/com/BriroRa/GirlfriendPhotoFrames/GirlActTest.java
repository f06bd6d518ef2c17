/*
 * Robolectric tests for the GirlAct photo editor, run with native graphics so bitmaps and drawing
 * are real. Before each test a 40 by 60 red bitmap goes into the static EditorPaths.erasedBitmap
 * and a fresh visible activity is built, which the tests expect to hold that bitmap as its one
 * selected sticker. The tests drive the activity through its views and package-visible fields: the
 * text dialog and its grids, touches on sticker handles, the colour picker and the back press.
 */
package com.BriroRa.GirlfriendPhotoFrames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.colorpicker.ColorPicker;
import app.util.EditorPaths;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stickers.StickerView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GirlActTest {

    private GirlAct activity;

    @Before
    public void openWithCutOut() {
        // The bitmap must be in EditorPaths.erasedBitmap before the activity is built, since the
        // tests expect the activity to start with it as its only sticker.
        Bitmap cutOut = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        cutOut.eraseColor(Color.RED);
        EditorPaths.erasedBitmap = cutOut;
        // setup() runs the activity up to resume and visible() attaches its window, so views are
        // laid out with real sizes for the touch tests.
        activity = Robolectric.buildActivity(GirlAct.class,
                new Intent(RuntimeEnvironment.getApplication(), GirlAct.class)).setup().visible().get();
    }

    @After
    public void clear() {
        EditorPaths.erasedBitmap = null;
        InterstitialAd.queued.clear();
    }

    private void openTextDialog() {
        // Idling the main looper runs whatever the click posted, so the dialog is up before the
        // test reads it.
        activity.findViewById(R.id.textBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are the same moment; dispatchTouchEvent sends the event through
        // the view's own touch handling.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
    }

    @Test
    public void cutOutIsSelectedStickerAndTextAddsAnother() {
        assertEquals(1, activity.stickerViews.size());
        StickerView photo = activity.stickerViews.get(0);
        assertSame(photo, activity.activeSticker);
        assertTrue(photo.inEdit);
        assertSame(activity.stickerFrame, photo.getParent());

        openTextDialog();
        assertTrue(activity.textDialog.isShowing());
        activity.textInput.setText("Hello");
        // textDialogImage9 acts as the confirm button: with text it adds a second sticker, selects
        // it, takes the photo out of edit mode and closes the dialog.
        activity.textDialogImage9.performClick();

        assertEquals(2, activity.stickerViews.size());
        assertSame(activity.stickerViews.get(1), activity.activeSticker);
        assertFalse(photo.inEdit);
        assertFalse(activity.textDialog.isShowing());
    }

    @Test
    public void emptyTextToastsAndAddsNothing() {
        openTextDialog();
        activity.textDialogImage9.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.stickerViews.size());
    }

    @Test
    public void deleteHandleRemovesStickerAndTouchSelectsAnother() {
        openTextDialog();
        activity.textInput.setText("Hi");
        activity.textDialogImage9.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StickerView photo = activity.stickerViews.get(0);
        StickerView text = activity.stickerViews.get(1);

        RectF photoRect = photo.getStickerRect();
        // A tap 2 pixels inside the photo's bottom-right corner selects it again and leaves the
        // text sticker out of edit mode.
        touch(photo, MotionEvent.ACTION_DOWN, photoRect.right - 2, photoRect.bottom - 2);
        touch(photo, MotionEvent.ACTION_UP, photoRect.right - 2, photoRect.bottom - 2);
        assertSame(photo, activity.activeSticker);
        assertFalse(text.inEdit);

        // A press on the top-left corner, with no ACTION_UP, is expected to hit the delete handle:
        // the list drops from 2 to 1 and the frame loses the view.
        touch(photo, MotionEvent.ACTION_DOWN, photoRect.left, photoRect.top);
        assertEquals(1, activity.stickerViews.size());
        assertEquals(-1, activity.stickerFrame.indexOfChild(photo));
    }

    @Test
    public void gridsSetFontTextColourAndBackground() {
        openTextDialog();
        activity.textDialogImage5.performClick();
        assertEquals(View.VISIBLE, activity.fontGrid.getVisibility());
        // getView builds a new item view for position 1; assertSame then checks that the click put
        // that very Typeface object on the input.
        TextView sample = (TextView) activity.fontGrid.getAdapter().getView(1, null, activity.fontGrid);
        sample.performClick();
        assertSame(sample.getTypeface(), activity.textInput.getTypeface());

        activity.textDialogImage6.performClick();
        // Position 2 of the colour grid is pinned to 0xFFF44336 as the text colour.
        activity.colorGrid.getAdapter().getView(2, null, activity.colorGrid).performClick();
        assertEquals(0xFFF44336, activity.textInput.getCurrentTextColor());

        activity.textDialogImage7.performClick();
        assertEquals(View.VISIBLE, activity.textOptionsLayout.getVisibility());
        activity.styleGrid.getAdapter().getView(6, null, activity.styleGrid).performClick();
        assertEquals(0xFF2196F3, activity.textBackgroundColor);
        ((SeekBar) activity.textDialog.findViewById(R.id.alphaSeek)).setProgress(128);
        // Progress 128 is alpha 0x80, laid over the chosen 0x2196F3 background to give 0x802196F3
        // on the input's ColorDrawable.
        assertEquals(0x802196F3, ((ColorDrawable) activity.textInput.getBackground()).getColor());
    }

    @Test
    public void alignmentCyclesLeftRightCentre() {
        openTextDialog();
        // Each click on textDialogImage8 moves to the next alignment; the mask keeps only the
        // horizontal gravity bits, and after three clicks the alignment field is 1.
        int[] expected = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
        for (int gravity : expected) {
            activity.textDialogImage8.performClick();
            assertEquals(gravity, activity.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        assertEquals(1, activity.alignment);
    }

    @Test
    public void colorPickerSquareAndOkGiveTextColour() {
        openTextDialog();
        activity.textDialog.findViewById(R.id.textColorBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View square = dialog.findViewById(R.id.ambilwarna_viewSatBri);
        // A press at the centre of the square; the test expects that to mean saturation 0.5 and
        // value 0.5 at hue 0.
        touch(square, MotionEvent.ACTION_DOWN, square.getMeasuredWidth() / 2f, square.getMeasuredHeight() / 2f);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.HSVToColor(new float[]{0f, 0.5f, 0.5f}), activity.textInput.getCurrentTextColor());
    }

    @Test
    public void colorPickerCancelReportsCancelled() {
        final boolean[] cancelled = {false};
        ColorPicker picker = new ColorPicker(activity, Color.BLUE, true, new ColorPicker.ColorPickerListener() {
            @Override
            public void onCancelled(ColorPicker dialog) {
                cancelled[0] = true;
            }

            @Override
            public void onColorConfirmed(ColorPicker dialog, int color) {
            }
        });
        // The dialog is shown first because AlertDialog creates its buttons when it is shown.
        picker.dialog.show();
        picker.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);
    }

    @Test
    public void backShowsLoadedInterstitialAndFinishes() {
        final boolean[] shown = {false};
        // The activity from the setup is finished and a new one built after queuing the ad, so
        // that the new activity's InterstitialAd.load gets the queued ad.
        activity.finish();
        InterstitialAd.queued.add(new InterstitialAd() {
            @Override
            public void show(Activity host) {
                shown[0] = true;
                // super.show still calls the ad's full-screen callbacks, shown then dismissed.
                super.show(host);
            }
        });
        openWithCutOut();
        activity.onBackPressed();
        assertTrue(shown[0]);
        assertNull(activity.interstitialAd);
        assertTrue(activity.isFinishing());
    }
}
