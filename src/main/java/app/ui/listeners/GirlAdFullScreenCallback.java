package app.ui.listeners;

import com.google.android.gms.ads.a_2;

import q3.h_2;

/*
 * ============================================================
 * Activity: GirlAct
 * Listener Type: Ad content callback
 * Purpose : Clears the activity's ad reference on the
 *           callback events a() and b().
 * ============================================================
 */
public class GirlAdFullScreenCallback extends h_2
{
    // Reference to the parent listener that loaded the ad
    public final GirlAdLoader owner;

    // Constructor
    public GirlAdFullScreenCallback(GirlAdLoader owner)
    {
        // The activity is reached through the owner rather than held directly. After a() or b()
        // fires, interstitialAd is null, so code reading that field must expect null; c() leaves
        // it untouched.
        this.owner = owner;
    }

    /*
     * ============================================================
     * Method: a()
     * Clears the ad reference so no stale ad remains in memory.
     * ============================================================
     */
    @Override
    public void a()
    {
        // Clear ad reference
        owner.activity.interstitialAd = null;
    }

    /*
     * ============================================================
     * Method: b(a_2 adError)
     * Called with an ad error; clears the ad reference.
     * ============================================================
     */
    @Override
    public void b(a_2 adError)
    {
        // Handle failure — remove reference
        owner.activity.interstitialAd = null;
    }

    /*
     * ============================================================
     * Method: c()
     * No action.
     * ============================================================
     */
    @Override
    public void c()
    {
    }
}
