/* Stand-in for the ad service SDK (no ad network here): called members only. */
package com.google.android.gms.ads;

/** A load error. */
public class e_2 extends a_2 {
    public e_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** What every load answers when no ad is queued. */
    public static e_2 noFill() {
        return new e_2(3, "No fill.", "com.google.android.gms.ads");
    }
}
