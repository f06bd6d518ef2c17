package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.BriroRa.GirlfriendPhotoFrames.GirlAct;
import com.BriroRa.GirlfriendPhotoFrames.R;
import stickers.StickerView;

/*
 * ============================================================
 * Activity: GirlAct
 * Listener Type: OnClickListener
 * Purpose : Converts entered text into a sticker and places
 *           it on the sticker frame.
 *           Handles text-to-bitmap conversion, creates a new
 *           StickerView, registers sticker operations,
 *           and closes the dialog.
 * ============================================================
 */
public class GirlAddStickerClickListener implements View.OnClickListener
{
    // Reference to main activity
    public final GirlAct activity;

    // Constructor – Dependency injection
    public GirlAddStickerClickListener(GirlAct activity)
    {
        this.activity = activity;
    }

    /*
     * ============================================================
     * Method: onClick()
     * Purpose : Creates a sticker from entered text.
     *           If text input is empty → show warning toast.
     * ============================================================
     */
    @Override
    public void onClick(View v)
    {
        // If no text is entered, alert user
        if (activity.textInput.getText().toString().length() == 0)
        {
            // Only a zero-length string is rejected. After the toast, focus, the tabs and the
            // dialog stay unchanged.
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Disable text editing to lock the content before conversion
            activity.textInput.setFocusableInTouchMode(false);
            // Focus is cleared and the keyboard hidden before the view is drawn into the sticker
            // bitmap below.
            activity.textInput.setFocusable(false);
            activity.textInput.clearFocus();

            // Reset selector UI
            activity.textDialogImage4.setBackgroundResource(R.drawable.textdia9);
            activity.textDialogImage5.setBackgroundResource(R.drawable.textdia9);
            activity.textDialogImage6.setBackgroundResource(R.drawable.textdia9);
            activity.textDialogImage7.setBackgroundResource(R.drawable.textdia9);
            activity.textDialogImage8.setBackgroundResource(R.drawable.textdia9);
            // All tabs get textdia9 except image9, which takes girl_color_8, the selected
            // background the other tab listeners use.
            activity.textDialogImage9.setBackgroundResource(R.color.girl_color_8);

            // Hide keyboard before capturing bitmap
            GirlAct.hideKeyboard(activity, activity.textInput);

            // Create new sticker
            final StickerView sticker = new StickerView(activity);

            Bitmap textBitmap;

            // Convert TextView to Bitmap (measure + draw)
            final View w = activity.textInput;

            // A view that was never laid out reports height 0. It is measured and laid out first,
            // since Bitmap.createBitmap throws for a zero width or height.
            if (w.getMeasuredHeight() <= 0)
            {
                w.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                textBitmap = Bitmap.createBitmap(w.getMeasuredWidth(), w.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(textBitmap);
                w.layout(0, 0, w.getMeasuredWidth(), w.getMeasuredHeight());
                w.draw(c);
            } else
            {
                // Otherwise the bitmap copies the current on-screen size, and the view keeps its
                // existing bounds.
                textBitmap = Bitmap.createBitmap(w.getWidth(), w.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(textBitmap);
                w.layout(w.getLeft(), w.getTop(), w.getRight(), w.getBottom());
                w.draw(c);
            }

            Bitmap clean = activity.cropToContent(textBitmap);
            sticker.setImageBitmap(clean);

            // Handle sticker operations — delete, select
            sticker.setOperationListener(new StickerView.StickerOperationListener()
            {

                @Override
                public void onDelete()
                {
                    // Delete sticker
                    activity.stickerViews.remove(sticker);
                    activity.stickerFrame.removeView(sticker);
                }

                // The parameter shadows the local sticker, so the sticker passed in becomes
                // active. activeSticker must be non-null here.
                @Override
                public void onEdit(StickerView sticker)
                {
                    // Mark previously active sticker as not editable
                    activity.activeSticker.setInEdit(false);

                    // Assign new active sticker
                    activity.activeSticker = sticker;
                    activity.activeSticker.setInEdit(true);
                    activity.activeSticker.bringToFront();
                }

                @Override
                public void onAction(StickerView sticker)
                {
                    // No action
                }
            });

            // Add sticker to screen with default layout parameters
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                            Gravity.CENTER);
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(200, 200, Gravity.CENTER);

            sticker.setLayoutParams(layoutParams);
            // addView applies params, so the sticker is added at MATCH_PARENT size, centred in
            // stickerFrame, in place of the 200x200 params set above.
            activity.stickerFrame.addView(sticker, params);

            activity.stickerViews.add(sticker);

            // Select newly created sticker as active
            activity.selectSticker(sticker);

            // Close input dialog after adding sticker
            if (activity.textDialog.isShowing())
            {
                // Guarded by isShowing, so dismiss runs only while the dialog is open.
                activity.textDialog.dismiss();
            }
        }
    }
}
