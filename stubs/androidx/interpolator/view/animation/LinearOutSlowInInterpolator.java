// Stand-in for AndroidX's LinearOutSlowInInterpolator (not served here):
// the linear-out-slow-in curve as a platform PathInterpolator.
package androidx.interpolator.view.animation;

import android.view.animation.PathInterpolator;

public class LinearOutSlowInInterpolator extends PathInterpolator {
    public LinearOutSlowInInterpolator() {
        super(0f, 0f, 0.2f, 1f);
    }
}
