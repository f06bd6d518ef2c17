/* Stand-in for the ad service SDK (no ad network here): called members only. */
package t4;

/** An ad request; the stand-in's answer does not depend on it. */
public class we {
    public we(ve builder) {
    }
}
