/* Stand-in for the ad service SDK (no ad network here): called members only. */
package q3;

/** Video options. */
public class m_2 {
    public final boolean startMuted;

    public m_2(a_2 builder) {
        startMuted = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
