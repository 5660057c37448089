// Stand-in for the Google Mobile Ads SDK's banner ad size (obfuscated name kept): holds a width.
package gb;

import android.content.Context;

public class e_2 {
    public final int widthDp;

    public e_2(int widthDp) {
        this.widthDp = widthDp;
    }

    /** Adaptive banner size for the given width in dp. */
    public static e_2 a(Context context, int widthDp) {
        return new e_2(widthDp);
    }
}
