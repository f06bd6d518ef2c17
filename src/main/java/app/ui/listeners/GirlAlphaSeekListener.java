package app.ui.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.BriroRa.GirlfriendPhotoFrames.GirlAct;

/*
 * ============================================================
 * Activity: GirlAct
 * Listener Type: SeekBar.OnSeekBarChangeListener
 * Purpose : Adjusts background transparency (alpha value)
 *           of the text input area in real-time as the user
 *           slides the transparency control.
 * ============================================================
 */
public class GirlAlphaSeekListener implements SeekBar.OnSeekBarChangeListener
{
    // Reference to the activity so we can update background color
    public final GirlAct activity;

    // Constructor
    public GirlAlphaSeekListener(GirlAct activity)
    {
        // progress is used directly as alpha, so the SeekBar range must stay within 0 to 255. The
        // RGB comes from textBackgroundColor, e.g. red 0xFFFF0000 at progress 128 gives 0x80FF0000.
        // fromTouch is ignored, so a setProgress call from code also repaints.
        this.activity = activity;
    }

    /*
     * ============================================================
     * Method: onProgressChanged(SeekBar bar, int progress, boolean fromUser)
     * Triggered whenever the SeekBar progress changes.
     * Updates text background color with new alpha transparency value.
     * 'progress' is used as the new alpha level
     * ============================================================
     */
    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromTouch)
    {
        // Apply new ARGB background color:
        // Alpha = progress from SeekBar
        // Red, Green, Blue = previously stored background color (textBackgroundColor)
        activity.textInput.setBackgroundColor(
                Color.argb(
                        progress,
                        Color.red(activity.textBackgroundColor),
                        Color.green(activity.textBackgroundColor),
                        Color.blue(activity.textBackgroundColor)
                )
        );
    }

    /*
     * ============================================================
     * Method: onStartTrackingTouch(SeekBar bar)
     * Triggered when user first touches the SeekBar.
     * ============================================================
     */
    @Override
    public void onStartTrackingTouch(SeekBar bar) {}

    /*
     * ============================================================
     * Method: onStopTrackingTouch(SeekBar bar)
     * Triggered when user releases touch after adjusting alpha.
     * ============================================================
     */
    @Override
    public void onStopTrackingTouch(SeekBar bar) {}
}
