package app.ui.listeners;

import android.view.View;

import com.BriroRa.GirlfriendPhotoFrames.GrantAct;

/*
 * ============================================================
 * Activity: GrantAct
 * Listener Type: OnClickListener (Continue)
 * Purpose : Closes the permission dialog and hides colorBg,
 *           so the next tap on the message asks again.
 * ============================================================
 */
public class ContinueClickListener implements View.OnClickListener
{
    // Reference to main activity
    public final GrantAct activity;

    // Constructor – Injects parent activity reference
    public ContinueClickListener(GrantAct activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.dialog.dismiss();
        activity.colorBgView.setVisibility(View.GONE);
    }
}
