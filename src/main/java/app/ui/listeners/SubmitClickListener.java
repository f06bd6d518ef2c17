package app.ui.listeners;

import android.view.View;

import com.BriroRa.GirlfriendPhotoFrames.EraseAct;

/*
 * ============================================================
 * Activity: EraseAct
 * Listener Type: OnClickListener (Submit Button)
 * Purpose : Starts preparing and saving the cut-out.
 * ============================================================
 */
public class SubmitClickListener implements View.OnClickListener
{
    // Reference to the main Activity
    public final EraseAct activity;

    // Constructor
    public SubmitClickListener(EraseAct activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.new BitmapPrepareTask().execute();
    }
}
