/* Stand-in for the ad service SDK (no ad network here): called members only. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayDeque;

import t4.qh;

/**
 * Native ad loader. A load answers with the next ad in {@link #queued}, which only tests fill;
 * with none queued it fails with a no-fill error, as offline.
 */
public class AdLoader {
    public static final ArrayDeque<NativeAd> queued = new ArrayDeque<>();

    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        NativeAd ad = queued.poll();
        if (ad != null) {
            builder.adListener.onNativeAdLoaded(ad);
        } else if (builder.failureListener != null) {
            builder.failureListener.onAdFailedToLoad(LoadAdError.noFill());
        }
    }

    /** Loader builder for one ad unit. */
    public static class Builder {
        public final Options b = new Options();
        NativeAd.OnNativeAdLoadedListener adListener;
        AdListener failureListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            failureListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }

        /** Takes the native ad options; the stand-in has nothing they change. */
        public class Options {
            public void f1(qh nativeOptions) throws RemoteException {
            }
        }
    }
}
