package app.ui.listeners;

import android.widget.SeekBar;

import com.BriroRa.GirlfriendPhotoFrames.EraseAct;

/*
 * ============================================================
 * Activity: EraseAct
 * Listener Type: SeekBar.OnSeekBarChangeListener
 * Purpose : The size bar sets the brush size.
 * ============================================================
 */
public class SizeSeekListener implements SeekBar.OnSeekBarChangeListener
{
    // Reference to the main Activity
    public final EraseAct activity;

    // Constructor
    public SizeSeekListener(EraseAct activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromTouch)
    {
        activity.setBrushSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {}

    @Override
    public void onStopTrackingTouch(SeekBar bar) {}
}
