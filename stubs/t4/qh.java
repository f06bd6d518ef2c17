/* Stand-in for the ad service SDK (no ad network here): called members only. */
package t4;

/** Native ad options; the stand-in has nothing they change. */
public class qh {
    public qh(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, jf videoOptions,
              boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
