package app.ui.listeners;

import com.BriroRa.GirlfriendPhotoFrames.GirlAct;
import r3.c_2;
import r3.d_2;

/*
 * ============================================================
 * Activity: GirlAct
 * Listener Type: Ad load callback
 * Purpose : Handles ad loading success and failure events.
 *           When ad loads successfully → assign ad and set content callback
 *           When fails → reset ad reference to null
 * ============================================================
 */
public class GirlAdLoader extends d_2
{
    // Reference to activity for accessing ad object and callbacks
    public final GirlAct activity;

    // Constructor
    public GirlAdLoader(GirlAct activity)
    {
        // Both callbacks write activity.interstitialAd. A failure sets it to null; a success casts
        // the loaded object to c_2, so any other type throws ClassCastException. Each success also
        // attaches a fresh GirlAdFullScreenCallback tied to this loader.
        this.activity = activity;
    }

    /*
     * ============================================================
     * Method: a(e_2 loadAdError)
     * Triggered when the ad fails to load.
     * Resets ad object to null.
     * ============================================================
     */
    @Override
    public void a(com.google.android.gms.ads.e_2 loadAdError)
    {
        // Clear failed ad reference
        activity.interstitialAd = null;
    }

    /*
     * ============================================================
     * Method: b(Object interstitialAd)
     * Triggered when ad successfully loads.
     * Assigns ad to activity and sets content callback.
     * ============================================================
     */
    @Override
    public void b(Object mInterstitialAd)
    {
        // Store successfully loaded ad
        activity.interstitialAd = (c_2) mInterstitialAd;

        // Attach content callback
        activity.interstitialAd.a(new GirlAdFullScreenCallback(this));
    }
}
