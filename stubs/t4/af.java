/* Stand-in for the ad service SDK (no ad network here): called members only. */
package t4;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.g_2;

/** An ad's media content: its image and its video controller. */
public class af {
    public final Drawable image;
    private final g_2 videoController;

    public af(Drawable image, boolean hasVideo) {
        this.image = image;
        videoController = new g_2(hasVideo);
    }

    public g_2 a() {
        return videoController;
    }
}
