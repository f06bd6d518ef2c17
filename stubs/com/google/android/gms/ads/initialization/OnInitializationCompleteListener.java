/* Stand-in for the ad service SDK (no ad network here): called members only. */
package com.google.android.gms.ads.initialization;

/** Initialisation listener. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
