package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/*
 * ============================================================
 * Activity: GirlAct
 * Listener Type: Ad content callback
 * Purpose : Clears the activity's ad reference on the
 *           dismissed and failed-to-show events.
 * ============================================================
 */
public class GirlAdFullScreenCallback extends FullScreenContentCallback
{
    // Reference to the parent listener that loaded the ad
    public final GirlAdLoader owner;

    // Constructor
    public GirlAdFullScreenCallback(GirlAdLoader owner)
    {
        // The activity is reached through the owner rather than held directly. After a dismiss or
        // a failure to show, interstitialAd is null, so code reading that field must expect null;
        // being shown leaves it untouched.
        this.owner = owner;
    }

    /*
     * ============================================================
     * Method: onAdDismissedFullScreenContent()
     * Clears the ad reference so no stale ad remains in memory.
     * ============================================================
     */
    @Override
    public void onAdDismissedFullScreenContent()
    {
        // Clear ad reference
        owner.activity.interstitialAd = null;
    }

    /*
     * ============================================================
     * Method: onAdFailedToShowFullScreenContent(AdError adError)
     * Called with an ad error; clears the ad reference.
     * ============================================================
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError)
    {
        // Handle failure — remove reference
        owner.activity.interstitialAd = null;
    }

    /*
     * ============================================================
     * Method: onAdShowedFullScreenContent()
     * No action.
     * ============================================================
     */
    @Override
    public void onAdShowedFullScreenContent()
    {
    }
}
