package app.ui.listeners;

import android.view.View;

import com.BriroRa.GirlfriendPhotoFrames.GrantAct;

/*
 * ============================================================
 * Activity: GrantAct
 * Listener Type: OnClickListener (Exit)
 * Purpose : Closes the permission dialog and finishes.
 * ============================================================
 */
public class ExitClickListener implements View.OnClickListener
{
    // Reference to main activity
    public final GrantAct activity;

    // Constructor – Injects parent activity reference
    public ExitClickListener(GrantAct activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.dialog.dismiss();
        activity.finish();
    }
}
