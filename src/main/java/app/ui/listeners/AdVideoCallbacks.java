package app.ui.listeners;

import com.BriroRa.GirlfriendPhotoFrames.AdsAct;

/*
 * ============================================================
 * Activity: AdsAct
 * Listener Type: Ad callback
 * Purpose : Video callback of the exit screen's native ad;
 *           it takes no action.
 * ============================================================
 */
public class AdVideoCallbacks extends com.google.android.gms.ads.g_2.a_2
{
    // Constructor – the activity reference is not kept
    public AdVideoCallbacks(AdsAct activity)
    {
    }

    @Override
    public void a()
    {
    }
}
