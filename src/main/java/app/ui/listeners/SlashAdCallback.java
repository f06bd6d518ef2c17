package app.ui.listeners;

import com.BriroRa.GirlfriendPhotoFrames.SlashAct;

/*
 * ============================================================
 * Activity: SlashAct
 * Listener Type: Ad callback
 * Purpose : Ad callback that takes no action.
 * ============================================================
 */
public class SlashAdCallback extends com.google.android.gms.ads.g_2.a_2
{
    // Constructor – the activity reference is not kept
    public SlashAdCallback(SlashAct activity)
    {
    }

    /**
     * a() is left empty, so this callback changes no state in the activity or anywhere else.
     */
    @Override
    public void a()
    {
    }
}
