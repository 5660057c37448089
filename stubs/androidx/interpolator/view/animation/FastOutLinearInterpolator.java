// Stand-in for AndroidX's FastOutLinearInterpolator (not served here):
// the fast-out-linear-in curve as a platform PathInterpolator.
package androidx.interpolator.view.animation;

import android.view.animation.PathInterpolator;

public class FastOutLinearInterpolator extends PathInterpolator {
    public FastOutLinearInterpolator() {
        super(0.4f, 0f, 1f, 1f);
    }
}
