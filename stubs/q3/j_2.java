/* Stand-in for the ad service SDK (no ad network here): called members only. */
package q3;

import android.content.Context;

/** The ad service's start. */
public final class j_2 {
    private j_2() {
    }

    public static void a(Context context, u3.c_2 listener) {
        listener.a(new u3.b_2());
    }
}
