/* Stand-in for the ad service SDK (no ad network here): called members only. */
package t4;

import java.util.Set;

/** An ad request. */
public class we {
    public final Set<String> testDeviceIds;

    public we(ve builder) {
        testDeviceIds = builder.d;
    }
}
