// Stand-in for the Google Mobile Ads SDK's ad request and its builder (obfuscated names kept):
// it only holds the test device ids it was given.
package gb;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    /** The request's parameters; this is what an interstitial's loader takes. */
    public final Params a;

    public d_2(Params a) {
        this.a = a;
    }

    public static class Params {
        public final List<String> testDevices = new ArrayList<>();

        /** Adds a test device id. */
        public void a(String deviceId) {
            testDevices.add(deviceId);
        }
    }

    /** Builder: field a collects the parameters, a() builds. */
    public static class a_2 {
        public final Params a = new Params();

        public d_2 a() {
            return new d_2(a);
        }
    }
}
