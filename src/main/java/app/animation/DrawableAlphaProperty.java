/*
 * Exposes Drawable alpha as an Integer Property for animators, reading getAlpha and writing
 * setAlpha on the drawable at each call.
 */
package app.animation;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

/** A {@link Property} for {@link Drawable} alpha. */
public class DrawableAlphaProperty extends Property<Drawable, Integer> {
    /**
     * One shared instance that callers can hand to animators instead of constructing their own.
     */
    public static final Property<Drawable, Integer> DRAWABLE_ALPHA_COMPAT =
            new DrawableAlphaProperty();

    public final WeakHashMap<Drawable, Integer> alphaByDrawable = new WeakHashMap<>();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public Integer get(Drawable drawable) {
        return drawable.getAlpha();
    }

    @Override
    public void set(Drawable drawable, Integer alpha) {
        drawable.setAlpha(alpha);
    }
}
