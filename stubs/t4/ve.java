/* Stand-in for the ad service SDK (no ad network here): called members only. */
package t4;

import java.util.HashSet;

/** Ad request builder. */
public class ve {
    public final HashSet<String> d = new HashSet<>();
}
