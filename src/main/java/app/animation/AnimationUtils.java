/*
 * Shared interpolator instances and a float lerp helper for the animation code. Each constant is
 * one static instance that every caller reuses, and MotionSpec puts these same objects in place of
 * platform interpolators it reads from inflated animators.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import util.MathUtils;

/**
 * Interpolator constants and helpers for animations.
 */
public class AnimationUtils {

    public static final TimeInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR =
            new FastOutSlowInInterpolator();
    public static final TimeInterpolator FAST_OUT_LINEAR_IN_INTERPOLATOR =
            new FastOutLinearInterpolator();
    public static final TimeInterpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR =
            new LinearOutSlowInInterpolator();
    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Linear interpolation between {@code startValue} and {@code endValue} by {@code fraction}.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        // The arguments reach MathUtils.interpolate in the order end, start, fraction, start, so
        // keep that order when changing this call.
        return MathUtils.interpolate(endValue, startValue, fraction, startValue);
    }
}
