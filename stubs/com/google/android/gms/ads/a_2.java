/* Stand-in for the ad service SDK (no ad network here): called members only. */
package com.google.android.gms.ads;

/** An ad error: code, message and domain. */
public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }
}
