package app.ui.listeners;

import com.BriroRa.GirlfriendPhotoFrames.GirlAct;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/*
 * ============================================================
 * Activity: GirlAct
 * Listener Type: Ad load callback
 * Purpose : Handles ad loading success and failure events.
 *           When ad loads successfully → assign ad and set content callback
 *           When fails → reset ad reference to null
 * ============================================================
 */
public class GirlAdLoader extends InterstitialAdLoadCallback
{
    // Reference to activity for accessing ad object and callbacks
    public final GirlAct activity;

    // Constructor
    public GirlAdLoader(GirlAct activity)
    {
        // Both callbacks write activity.interstitialAd. A failure sets it to null; a success keeps
        // the loaded ad and attaches a fresh GirlAdFullScreenCallback tied to this loader.
        this.activity = activity;
    }

    /*
     * ============================================================
     * Method: onAdFailedToLoad(LoadAdError loadAdError)
     * Triggered when the ad fails to load.
     * Resets ad object to null.
     * ============================================================
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError)
    {
        // Clear failed ad reference
        activity.interstitialAd = null;
    }

    /*
     * ============================================================
     * Method: onAdLoaded(InterstitialAd interstitialAd)
     * Triggered when ad successfully loads.
     * Assigns ad to activity and sets content callback.
     * ============================================================
     */
    @Override
    public void onAdLoaded(InterstitialAd mInterstitialAd)
    {
        // Store successfully loaded ad
        activity.interstitialAd = mInterstitialAd;

        // Attach content callback
        activity.interstitialAd.setFullScreenContentCallback(new GirlAdFullScreenCallback(this));
    }
}
