package app.ui.listeners;

import com.BriroRa.GirlfriendPhotoFrames.AdsAct;
import com.google.android.gms.ads.VideoController;

/*
 * ============================================================
 * Activity: AdsAct
 * Listener Type: Ad callback
 * Purpose : Video callback of the exit screen's native ad;
 *           it takes no action.
 * ============================================================
 */
public class AdVideoCallbacks extends VideoController.VideoLifecycleCallbacks
{
    // Constructor – the activity reference is not kept
    public AdVideoCallbacks(AdsAct activity)
    {
    }

    @Override
    public void onVideoEnd()
    {
    }
}
