/* Stand-in for the ad service SDK (no ad network here): called members only. */
package q3;

import com.google.android.gms.ads.e_2;

/** Ad listener. */
public abstract class a_2 {
    public void c(e_2 error) {
    }
}
