/* Stand-in for the ad service SDK (no ad network here): called members only. */
package q3;

import com.google.android.gms.ads.a_2;

/** Full-screen content callback: a() dismissed, b() failed to show, c() shown. */
public abstract class h_2 {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
