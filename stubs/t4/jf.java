/* Stand-in for the ad service SDK (no ad network here): called members only. */
package t4;

import q3.m_2;

/** Video options as the native ad options carry them. */
public class jf {
    public final m_2 videoOptions;

    public jf(m_2 videoOptions) {
        this.videoOptions = videoOptions;
    }
}
