/* Stand-in for the ad service SDK (no ad network here): called members only. */
package q3;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.e_2;

import java.util.ArrayDeque;

import t4.qh;
import t4.we;

/**
 * Native ad loader. A load answers with the next ad in {@link #queued}, which only tests fill;
 * with none queued it fails with a no-fill error, as offline.
 */
public class c_2 {
    public static final ArrayDeque<c4.b_2> queued = new ArrayDeque<>();

    private final a_2 builder;

    c_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(we request) {
        c4.b_2 ad = queued.poll();
        if (ad != null) {
            builder.adListener.a(ad);
        } else if (builder.failureListener != null) {
            builder.failureListener.c(e_2.noFill());
        }
    }

    /** Loader builder for one ad unit. */
    public static class a_2 {
        public final Options b = new Options();
        c4.b_2.c_2 adListener;
        q3.a_2 failureListener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 b(c4.b_2.c_2 listener) {
            adListener = listener;
            return this;
        }

        public a_2 c(q3.a_2 listener) {
            failureListener = listener;
            return this;
        }

        public c_2 a() {
            return new c_2(this);
        }

        /** Takes the native ad options; the stand-in has nothing they change. */
        public class Options {
            public void f1(qh nativeOptions) throws RemoteException {
            }
        }
    }
}
