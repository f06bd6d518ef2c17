/* Stand-in for the ad service SDK (no ad network here): called members only. */
package u3;

/** Initialisation status. */
public class b_2 {
}
