// Stand-in for the Google Mobile Ads SDK's unified native ad (obfuscated name kept): its assets
// and its loaded listener.
package ib;

import gb.n_2;

public abstract class j_2 {
    /** Advertiser. */
    public abstract String a();

    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** Price. */
    public abstract String e();

    /** Star rating. */
    public abstract Double f();

    /** Store. */
    public abstract String g();

    /** Video controller. */
    public abstract n_2 h();

    /** Called when a native ad has loaded. */
    public interface a_2 {
        void a(j_2 ad);
    }
}
