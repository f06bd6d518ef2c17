/* Stand-in for the ad service SDK (no ad network here): called members only. */
package r3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.e_2;

import java.util.ArrayDeque;

import q3.h_2;
import t4.we;

/**
 * Interstitial ad. A load answers with the next ad in {@link #queued}, which only tests fill;
 * with none queued it fails with a no-fill error. Showing reports shown, then dismissed.
 */
public class c_2 {
    public static final ArrayDeque<c_2> queued = new ArrayDeque<>();

    public h_2 callback;

    public static void b(Context context, String adUnitId, we request, d_2 loadCallback) {
        c_2 ad = queued.poll();
        if (ad != null) {
            loadCallback.b(ad);
        } else {
            loadCallback.a(e_2.noFill());
        }
    }

    public void a(h_2 callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
