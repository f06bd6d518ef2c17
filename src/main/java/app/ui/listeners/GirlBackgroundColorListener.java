package app.ui.listeners;

import app.colorpicker.ColorPicker;
import com.BriroRa.GirlfriendPhotoFrames.GirlAct;

/*
 * ============================================================
 * Activity: GirlAct
 * Listener Type: ColorPickerListener
 * Purpose : Handles background color selection for text input.
 *           Updates stored background value and applies it
 *           to the input field when color selection is confirmed.
 * ============================================================
 */
public class GirlBackgroundColorListener implements ColorPicker.ColorPickerListener
{
    // Reference to main activity
    public final GirlAct activity;

    // Constructor
    public GirlBackgroundColorListener(GirlAct activity)
    {
        // The colour is stored in textBackgroundColor before it is applied, because
        // GirlAlphaSeekListener rebuilds the background from its RGB parts. The picked alpha shows here but is replaced
        // by the slider value on its next move.
        this.activity = activity;
    }

    /*
     * ============================================================
     * Method: onColorConfirmed(pickerDialog, color)
     * Purpose : Triggered when user confirms new background color.
     *           Applies the chosen color to the text input field.
     * ============================================================
     */
    @Override
    public void onColorConfirmed(ColorPicker pickerDialog, int color)
    {
        // Store selected background color
        activity.textBackgroundColor = color;

        // Apply background color to text input
        activity.textInput.setBackgroundColor(color);
    }

    /*
     * ============================================================
     * Method: onCancelled(pickerDialog)
     * Purpose : Triggered if user closes dialog without selection.
     * ============================================================
     */
    @Override
    public void onCancelled(ColorPicker pickerDialog) {}
}
