package app.ui.listeners;

import app.colorpicker.ColorPicker;
import com.BriroRa.GirlfriendPhotoFrames.GirlAct;

/*
 * ============================================================
 * Activity: GirlAct
 * Listener Type: ColorPickerListener
 * Purpose : Handles selection of text color
 *           using the color picker dialog.
 * ============================================================
 */
public class GirlTextColorListener implements ColorPicker.ColorPickerListener
{
    // Reference to activity for applying color to text input area
    public final GirlAct activity;

    // Constructor
    public GirlTextColorListener(GirlAct activity)
    {
        // Only the text colour changes, and the confirmed colour is not stored. The background
        // listener, by contrast, keeps its colour in textBackgroundColor for the alpha slider.
        // Cancelling leaves the current colour as it is.
        this.activity = activity;
    }

    /*
     * ============================================================
     * Method: onColorConfirmed(pickerDialog, color)
     * Triggered when user confirms color selection.
     * Applies new text color to input field.
     * ============================================================
     */
    @Override
    public void onColorConfirmed(ColorPicker pickerDialog, int color)
    {
        // Apply color to text input
        activity.textInput.setTextColor(color);
    }

    /*
     * ============================================================
     * Method: onCancelled(pickerDialog)
     * Triggered when color dialog is cancelled.
     * No operation performed.
     * ============================================================
     */
    @Override
    public void onCancelled(ColorPicker pickerDialog) {}
}
