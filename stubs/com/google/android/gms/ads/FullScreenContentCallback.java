/* Stand-in for the ad service SDK (no ad network here): called members only. */
package com.google.android.gms.ads;

/** Full-screen content callback. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
