/*
 * Holds the timing of one animated property, with value equality. Two timings match when delay,
 * duration, repeat count, repeat mode and interpolator class agree. hashCode mixes the same
 * fields, so equal timings hash alike.
 */
package app.animation;

import android.animation.TimeInterpolator;

import util.MathUtils;

/**
 * Delay, duration, interpolator and repeat settings of one animated property.
 */
public class MotionTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    /**
     * repeatCount and repeatMode stay 0 unless their fields are set afterwards.
     */
    public MotionTiming(long delay, long duration, TimeInterpolator interpolator) {
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MotionTiming that = (MotionTiming) o;
        // Interpolators are compared by class only, so two instances of one class with different
        // settings count as equal.
        return delay == that.delay && duration == that.duration && repeatCount == that.repeatCount
                && repeatMode == that.repeatMode && interpolator.getClass() == that.interpolator.getClass();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit value into 32 bits by XOR of its halves; for delay 300 the high half is
        // 0, giving 300.
        int result = (int) (delay ^ (delay >>> 32));
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + interpolator.getClass().hashCode();
        result = 31 * result + repeatCount;
        return 31 * result + repeatMode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("\n");
        MathUtils.appendHeader(MotionTiming.class, sb, '{', this, " delay: ");
        return sb.append(delay).append(" duration: ").append(duration).append(" interpolator: ")
                .append(interpolator.getClass()).append(" repeatCount: ").append(repeatCount)
                .append(" repeatMode: ").append(repeatMode).append("}\n").toString();
    }
}
