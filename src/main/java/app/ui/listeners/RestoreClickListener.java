package app.ui.listeners;

import android.view.View;

import com.BriroRa.GirlfriendPhotoFrames.EraseAct;

/*
 * ============================================================
 * Activity: EraseAct
 * Listener Type: OnClickListener (Restore Mode)
 * Purpose : Switches to the restore tool through
 *           EraseAct.resetToolbarState.
 * ============================================================
 */
public class RestoreClickListener implements View.OnClickListener
{
    // Reference to the main Activity
    public final EraseAct activity;

    // Constructor – Injects required dependency (Activity reference)
    public RestoreClickListener(EraseAct activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        EraseAct.resetToolbarState(activity);
    }
}
