/* Stand-in for the ad service SDK (no ad network here): called members only. */
package t4;

import com.google.android.gms.ads.VideoOptions;

/** Video options as the native ad options carry them; they change nothing here. */
public class jf {
    public jf(VideoOptions videoOptions) {
    }
}
