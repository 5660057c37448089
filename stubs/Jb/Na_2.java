// Stand-in for the Google Mobile Ads SDK's native ad image (obfuscated name kept).
package Jb;

import android.graphics.drawable.Drawable;

public class Na_2 {
    public Drawable b;

    public Na_2(Drawable b) {
        this.b = b;
    }
}
