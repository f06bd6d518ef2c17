/* Stand-in for the ad service SDK (no ad network here): called members only. */
package x3;

import android.util.Log;

/** Ad service log. */
public final class i0_2 {
    private i0_2() {
    }

    public static void k(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
