/* Stand-in for the ad service SDK (no ad network here): called members only. */
package com.google.android.gms.ads;

/** A video controller. */
public class g_2 {
    public final boolean hasVideo;
    public a_2 callbacks;

    public g_2(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean a() {
        return hasVideo;
    }

    public void b(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Video lifecycle callbacks. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
