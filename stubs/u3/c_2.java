/* Stand-in for the ad service SDK (no ad network here): called members only. */
package u3;

/** Initialisation listener. */
public interface c_2 {
    void a(b_2 status);
}
