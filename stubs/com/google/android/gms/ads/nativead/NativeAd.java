/* Stand-in for the ad service SDK (no ad network here): called members only. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/** A loaded native ad; any field may be null. */
public class NativeAd {
    private final String headline, body, callToAction, advertiser, price, store;
    private final Double stars;
    private final Image icon;
    private final MediaContent media;

    public NativeAd(String headline, String body, String callToAction, String advertiser,
                    String price, String store, Double stars, Drawable icon, MediaContent media) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.price = price;
        this.store = store;
        this.stars = stars;
        this.icon = icon == null ? null : new Image(icon);
        this.media = media;
    }

    /** The stand-in's ad holds nothing to free. */
    public void destroy() { }
    public String getAdvertiser() { return advertiser; }
    public String getBody() { return body; }
    public String getCallToAction() { return callToAction; }
    public String getHeadline() { return headline; }
    public MediaContent getMediaContent() { return media; }
    public String getPrice() { return price; }
    public Double getStarRating() { return stars; }
    public String getStore() { return store; }
    public Image getIcon() { return icon; }

    /** The ad's icon image. */
    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    /** Called with each loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
