/* Stand-in for the ad service SDK (no ad network here): called members only. */
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** An ad's media content: its image and its video controller. */
public class MediaContent {
    public final Drawable image;
    private final VideoController videoController;

    public MediaContent(Drawable image, boolean hasVideo) {
        this.image = image;
        videoController = new VideoController(hasVideo);
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
