// Stand-in for the Google Mobile Ads SDK's ad listener (obfuscated name kept): every callback
// does nothing unless overridden; nothing calls them since no ad is ever served.
package gb;

public abstract class b_2 {
    /** Ad closed. */
    public void a() {
    }

    /** Ad failed to load, with the error code. */
    public void a(int errorCode) {
    }

    /** Ad opened. */
    public void d() {
    }

    /** Ad loaded. */
    public void e() {
    }
}
