package app.animation;

import android.animation.TypeEvaluator;

import util.MathUtils;

/**
 * Interpolates between two ARGB color values. The color channels are blended in linear
 * (gamma-decoded) space and encoded back afterwards.
 */
public class ArgbEvaluatorCompat implements TypeEvaluator {
    /**
     * Holds no per-call state, so one instance can serve any number of animators.
     */
    public static final ArgbEvaluatorCompat sInstance = new ArgbEvaluatorCompat();
    private static final double GAMMA = 2.2;
    /**
     * About 0.4545, used to re-encode linear channel values.
     */
    private static final double INVERSE_GAMMA = 1 / GAMMA;

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be boxed ARGB ints. Other types throw ClassCastException, and null
        // throws NullPointerException on unboxing.
        int startInt = (Integer) startValue;
        // Setting alpha
        float startAlpha = ((startInt) >> 24 & 0xFF) / 255f;
        int endInt = (Integer) endValue;
        // Convert the color channels to linear space
        float startRed = (float) Math.pow(((startInt) >> 16 & 0xFF) / 255.0f, GAMMA);
        float startGreen = (float) Math.pow(((startInt) >> 8 & 0xFF) / 255.0f, GAMMA);
        float startBlue = (float) Math.pow(((startInt) & 0xFF) / 255.0f, GAMMA);
        float endRed = (float) Math.pow(((endInt) >> 16 & 0xFF) / 255.0f, GAMMA);
        float endGreen = (float) Math.pow(((endInt) >> 8 & 0xFF) / 255.0f, GAMMA);
        float endBlue = (float) Math.pow(((endInt) & 0xFF) / 255.0f, GAMMA);
        // linear interpolation
        float alpha = MathUtils.interpolate(((endInt) >> 24 & 0xFF) / 255f, startAlpha, fraction, startAlpha);
        float red = MathUtils.interpolate(endRed, startRed, fraction, startRed);
        float green = MathUtils.interpolate(endGreen, startGreen, fraction, startGreen);
        float blue = MathUtils.interpolate(endBlue, startBlue, fraction, startBlue);
        // Convert back to gamma-encoded values in the 0..255 range
        red = (float) Math.pow(red, INVERSE_GAMMA) * 255.0f;
        green = (float) Math.pow(green, INVERSE_GAMMA) * 255.0f;
        blue = (float) Math.pow(blue, INVERSE_GAMMA) * 255.0f;
        // Setting color
        return Math.round(alpha * 255.0f) << 24 | Math.round(red) << 16
                | Math.round(green) << 8 | Math.round(blue);
    }
}
