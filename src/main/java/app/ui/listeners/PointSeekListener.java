package app.ui.listeners;

import android.widget.SeekBar;

import com.BriroRa.GirlfriendPhotoFrames.EraseAct;

/*
 * ============================================================
 * Activity: EraseAct
 * Listener Type: SeekBar.OnSeekBarChangeListener
 * Purpose : The offset bar sets the gap between the finger
 *           and the edited point; the cursor follows it.
 * ============================================================
 */
public class PointSeekListener implements SeekBar.OnSeekBarChangeListener
{
    // Reference to the main Activity
    public final EraseAct activity;

    // Constructor
    public PointSeekListener(EraseAct activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromTouch)
    {
        activity.brushOffset = progress;
        activity.updateBrushCursor(activity.brushView.centerX, activity.brushView.centerY);
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {}

    @Override
    public void onStopTrackingTouch(SeekBar bar) {}
}
