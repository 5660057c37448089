package app.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import util.MathUtils;
import androidx.collection.ArrayMap;

/**
 * Holds a {@link MotionTiming} for each animated property name.
 */
public class MotionSpec {

    /**
     * Keyed by ObjectAnimator.getPropertyName(). When two animators target the same property, the
     * later one replaces the earlier.
     */
    public final ArrayMap<String, MotionTiming> timings = new ArrayMap<>();

    /** Gets a timing which is registered with a property name. */
    public MotionTiming getTiming(String propertyName) {
        // Throws IllegalArgumentException for a name that is absent or mapped to null.
        if (!hasTiming(propertyName)) {
            throw new IllegalArgumentException();
        }
        return timings.get(propertyName);
    }

    private boolean hasTiming(String propertyName) {
        return timings.get(propertyName) != null;
    }

    /**
     * Returns a new instance of {@link MotionSpec} that the timing from the {@link
     * ObjectAnimator} are mapped to the corresponding timing constants for each animation.
     *
     * @param animators a list of {@link ObjectAnimator} to fetch the timing value for each {@link
     *     MotionTiming}.
     */
    public static MotionSpec fromAnimators(List<Animator> animators) {
        MotionSpec motionSpec = new MotionSpec();
        for (int i = 0, count = animators.size(); i < count; ++i) {
            Animator animator = animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            motionSpec.timings.put(getTargetPropertyName((ObjectAnimator) animator),
                    getMotionTiming((ObjectAnimator) animator));
        }
        return motionSpec;
    }

    /**
     * Creates a new {@link MotionSpec} with {@link MotionTiming} constants from the {@code
     * animatorResId}. Returns {@code null} if the animation can't be loaded.
     *
     * @param context application context
     * @param animatorResId the resource ID of the animation to load, which can be a type of {@link
     *     android.animation.ObjectAnimator} or {@link android.animation.AnimatorSet#playTogether}.
     */
    public static MotionSpec fromResource(Context context, int animatorResId) {
        // Catches every exception, including a nested AnimatorSet rejected by fromAnimators, logs
        // it and returns null.
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, animatorResId);
            // Only direct children of a set are read; sets are not flattened recursively.
            if (animator instanceof AnimatorSet) {
                List<Animator> childAnimators = ((AnimatorSet) animator).getChildAnimations();
                return fromAnimators(childAnimators);
            } else if (animator != null) {
                List<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return fromAnimators(animators);
            }
            return null;
        } catch (Exception e) {
            Log.w(
                    "MotionSpec",
                    "Can't load animation resource ID #0x" + Integer.toHexString(animatorResId),
                    e);
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so subclasses are never equal.
        if (o == null || MotionSpec.class != o.getClass()) {
            return false;
        }

        MotionSpec motionSpec = (MotionSpec) o;

        return timings.equals(motionSpec.timings);
    }

    @Override
    public int hashCode() {
        // Reads the map's backing arrays directly. The sum does not depend on entry order, so
        // equal maps filled in different orders hash alike.
        ArrayMap<String, MotionTiming> map = timings;
        int[] hashes = map.hashes;
        Object[] array = map.array;
        int size = map.size;
        int result = 0;
        // Keys and values are stored interleaved, so values sit at the odd indices
        for (int i = 0, valueIndex = 1; i < size; i++, valueIndex += 2) {
            Object value = array[valueIndex];
            result += (value == null ? 0 : value.hashCode()) ^ hashes[i];
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('\n');
        MathUtils.appendHeader(MotionSpec.class, sb, '{', this, " timings: ");
        sb.append(timings);
        sb.append("}\n");
        return sb.toString();
    }

    private static MotionTiming getMotionTiming(ObjectAnimator objectAnimator) {
        long delay = objectAnimator.getStartDelay();
        long duration = objectAnimator.getDuration();
        TimeInterpolator timeInterpolator = objectAnimator.getInterpolator();
        TimeInterpolator interpolator = timeInterpolator;
        // Null and AccelerateDecelerate map to fast-out-slow-in, Accelerate to fast-out-linear-in,
        // and Decelerate to linear-out-slow-in. Any other interpolator is kept as is.
        if ((timeInterpolator instanceof AccelerateDecelerateInterpolator)
                || timeInterpolator == null) {
            interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
        } else if (timeInterpolator instanceof AccelerateInterpolator) {
            interpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
        } else if (timeInterpolator instanceof DecelerateInterpolator) {
            interpolator = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
        }
        MotionTiming timing = new MotionTiming(delay, duration, interpolator);
        // The constructor does not take repeat settings, so they are copied separately.
        timing.repeatCount = objectAnimator.getRepeatCount();
        timing.repeatMode = objectAnimator.getRepeatMode();
        return timing;
    }

    private static String getTargetPropertyName(ObjectAnimator objectAnimator) {
        return objectAnimator.getPropertyName();
    }
}
