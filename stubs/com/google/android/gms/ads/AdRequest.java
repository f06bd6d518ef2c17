/* Stand-in for the ad service SDK (no ad network here): called members only. */
package com.google.android.gms.ads;

import java.util.HashSet;

/** An ad request; the stand-in's answer does not depend on it. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** Ad request builder. */
    public static class Builder {
        public final HashSet<String> testDevices = new HashSet<>();
    }
}
