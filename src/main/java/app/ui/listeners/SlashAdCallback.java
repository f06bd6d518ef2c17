package app.ui.listeners;

import com.BriroRa.GirlfriendPhotoFrames.SlashAct;
import com.google.android.gms.ads.VideoController;

/*
 * ============================================================
 * Activity: SlashAct
 * Listener Type: Ad callback
 * Purpose : Ad callback that takes no action.
 * ============================================================
 */
public class SlashAdCallback extends VideoController.VideoLifecycleCallbacks
{
    // Constructor – the activity reference is not kept
    public SlashAdCallback(SlashAct activity)
    {
    }

    /**
     * onVideoEnd() is left empty, so this callback changes no state in the activity or anywhere else.
     */
    @Override
    public void onVideoEnd()
    {
    }
}
