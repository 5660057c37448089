// Stand-in for the Google Mobile Ads SDK's entry point (obfuscated name kept): initialize reports
// completion at once.
package gb;

import android.content.Context;

import lb.b_2;
import lb.c_2;

public class h_2 {
    public static void a(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
