/* Stand-in for the ad service SDK (no ad network here): called members only. */
package t4;

import android.graphics.drawable.Drawable;

/** A loaded native ad; any field may be null. */
public class jm extends c4.b_2 {
    public final Icon c;
    private final String headline, body, callToAction, advertiser, price, store;
    private final Double stars;
    private final af media;

    public jm(String headline, String body, String callToAction, String advertiser, String price,
              String store, Double stars, Drawable icon, af media) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.price = price;
        this.store = store;
        this.stars = stars;
        this.c = icon == null ? null : new Icon(icon);
        this.media = media;
    }

    /** Destroy: the stand-in's ad holds nothing to free. */
    @Override public void a() { }
    @Override public String b() { return advertiser; }
    @Override public String c() { return body; }
    @Override public String d() { return callToAction; }
    @Override public String e() { return headline; }
    @Override public af f() { return media; }
    @Override public String g() { return price; }
    @Override public Double h() { return stars; }
    @Override public String i() { return store; }

    /** The ad's icon image. */
    public static class Icon {
        public final Drawable b;

        Icon(Drawable drawable) {
            b = drawable;
        }
    }
}
