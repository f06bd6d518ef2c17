/* Stand-in for the ad service SDK (no ad network here): called members only. */
package c4;

/**
 * A native ad: a() destroy, b() advertiser, c() body, d() call to action, e() headline, f()
 * media content, g() price, h() star rating, i() store.
 */
public abstract class b_2 {
    public abstract void a();
    public abstract String b();
    public abstract String c();
    public abstract String d();
    public abstract String e();
    public abstract t4.af f();
    public abstract String g();
    public abstract Double h();
    public abstract String i();

    /** Called with each loaded native ad. */
    public interface c_2 {
        void a(b_2 ad);
    }
}
