// Stand-in for the Google Mobile Ads SDK's interstitial ad (obfuscated name kept): nothing is ever
// served, so it is never loaded; loads are only counted.
package gb;

import android.content.Context;

public class i_2 {
    /** The loader behind the ad: a(params) loads, c() shows. */
    public final Loader a = new Loader();
    public String adUnitId;
    public b_2 listener;

    public i_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the ad listener. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Is an ad loaded: never. */
    public boolean a() {
        return false;
    }

    public static class Loader {
        /** Number of load calls so far. */
        public int loads;

        public void a(d_2.Params request) {
            loads++;
        }

        /** Shows the ad: there is none. */
        public void c() {
        }
    }
}
