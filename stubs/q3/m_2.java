/* Stand-in for the ad service SDK (no ad network here): called members only. */
package q3;

/** Video options; the stand-in plays no video, so they change nothing. */
public class m_2 {
    public m_2(a_2 builder) {
    }

    public static class a_2 {
        public boolean a;
    }
}
