/* Stand-in for the ad service SDK (no ad network here): called members only. */
package com.google.android.gms.ads;

/** Ad listener. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
