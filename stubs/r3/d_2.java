/* Stand-in for the ad service SDK (no ad network here): called members only. */
package r3;

import com.google.android.gms.ads.e_2;

/** Interstitial load callback: a() failed, b() loaded. */
public abstract class d_2 {
    public void a(e_2 error) {
    }

    public void b(Object ad) {
    }
}
