/*
 * Robolectric tests for helpers under app.animation and app.device. They check that MotionSpec
 * maps each animator's delay, duration and interpolator by property name and compares equal for
 * equal input. They check that the colour evaluator and lerp give the expected values and that the
 * drawable alpha property round-trips. They check that DeviceHelper draws a black-and-white QR
 * bitmap, reports device and model as JSON, removes only the named registration, and enables its
 * feature only once the fetched settings hold the Enabled smart-login option.
 */
package app;

import static org.junit.Assert.*;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.animation.AnimationUtils;
import app.animation.ArgbEvaluatorCompat;
import app.animation.DrawableAlphaProperty;
import app.animation.MotionSpec;
import app.device.DeviceHelper;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.SmartLoginOption;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.facebook.FacebookSdk;

@RunWith(RobolectricTestRunner.class)
public class LibraryHelpersTest {

    /**
     * Builds a 300 ms float animator from 0 to 1 on a fresh View, so each test varies only the
     * property, start delay and interpolator.
     */
    static ObjectAnimator animator(String property, long delay, android.animation.TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(new View(RuntimeEnvironment.getApplication()), property, 0f, 1f);
        animator.setStartDelay(delay);
        animator.setDuration(300);
        animator.setInterpolator(interpolator);
        return animator;
    }

    @Test
    public void motionSpecMapsTimingsAndComparesThem() {
        List<Animator> animators = Arrays.asList(animator("alpha", 10, new AccelerateInterpolator()),
                animator("scaleX", 20, new DecelerateInterpolator()), animator("scaleY", 0, new AccelerateDecelerateInterpolator()),
                animator("rotation", 0, new LinearInterpolator()));
        MotionSpec spec = MotionSpec.fromAnimators(animators);
        assertEquals(10, spec.getTiming("alpha").delay);
        assertEquals(300, spec.getTiming("alpha").duration);
        // Platform interpolators come back as AnimationUtils' shared instances. Accelerate maps to
        // fast-out-linear-in, decelerate to linear-out-slow-in and accelerate-decelerate to
        // fast-out-slow-in, while a linear one stays linear.
        assertSame(AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR, spec.getTiming("alpha").interpolator);
        assertSame(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR, spec.getTiming("scaleX").interpolator);
        assertSame(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR, spec.getTiming("scaleY").interpolator);
        assertTrue(spec.getTiming("rotation").interpolator instanceof LinearInterpolator);
        // A property with no animator raises IllegalArgumentException rather than returning a null
        // timing.
        assertThrows(IllegalArgumentException.class, () -> spec.getTiming("translationX"));

        MotionSpec same = MotionSpec.fromAnimators(animators);
        assertEquals(spec, same);
        assertEquals(spec.hashCode(), same.hashCode());
        // Equality depends on the timings held: the first two animators alone make a different
        // spec.
        assertNotEquals(spec, MotionSpec.fromAnimators(animators.subList(0, 2)));
        assertTrue(spec.toString().contains("MotionSpec{"));

        assertThrows(IllegalArgumentException.class, () -> MotionSpec.fromAnimators(Arrays.asList(new AnimatorSet())));
        assertNull(MotionSpec.fromResource(RuntimeEnvironment.getApplication(), 0x7f7f0001));
    }

    @Test
    public void colorsAlphaAndLerp() {
        ArgbEvaluatorCompat evaluator = ArgbEvaluatorCompat.sInstance;
        // At fractions 0 and 1 the evaluator returns the start and end colours exactly.
        assertEquals(0xFF000000, evaluator.evaluate(0f, 0xFF000000, 0x00FFFFFF));
        assertEquals(0x00FFFFFF, evaluator.evaluate(1f, 0xFF000000, 0x00FFFFFF));
        // Channels blend in linear space: half of white is 0xBA, not 0x80; alpha blends plainly.
        assertEquals(0x80BABABA, evaluator.evaluate(0.5f, 0xFF000000, 0x00FFFFFF));
        // lerp(10, 20, 0.25) = 10 + (20 - 10) * 0.25 = 12.5.
        assertEquals(12.5f, AnimationUtils.lerp(10, 20, 0.25f), 0f);

        ShapeDrawable drawable = new ShapeDrawable();
        // Alpha 77 written through the property reads back unchanged from the drawable.
        DrawableAlphaProperty.DRAWABLE_ALPHA_COMPAT.set(drawable, 77);
        assertEquals(77, (int) DrawableAlphaProperty.DRAWABLE_ALPHA_COMPAT.get(drawable));
    }

    @Test
    public void deviceHelper() throws Exception {
        Bitmap qr = DeviceHelper.createQrBitmap("https://example.com/tone");
        assertEquals(200, qr.getWidth());
        assertEquals(200, qr.getHeight());
        int[] pixels = new int[200 * 200];
        qr.getPixels(pixels, 0, 200, 0, 0, 200, 200);
        assertEquals(Color.WHITE, pixels[0]);
        // The bitmap holds exactly two colours, black and white, and its top-left pixel is white.
        assertEquals(2, Arrays.stream(pixels).distinct().count());
        assertTrue(Arrays.stream(pixels).allMatch(p -> p == Color.BLACK || p == Color.WHITE));

        JSONObject info = new JSONObject(DeviceHelper.deviceInfoJson());
        assertEquals(android.os.Build.DEVICE, info.getString("device"));
        assertEquals(android.os.Build.MODEL, info.getString("model"));

        // The SDK is initialised with the app id app-1 because the fetched settings below are
        // stored under that id.
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        FacebookSdk.setApplicationId("app-1");
        NsdManager.RegistrationListener unknownToNsd = new NsdManager.RegistrationListener() {
            public void onRegistrationFailed(NsdServiceInfo s, int e) { }
            public void onUnregistrationFailed(NsdServiceInfo s, int e) { }
            public void onServiceRegistered(NsdServiceInfo s) { }
            public void onServiceUnregistered(NsdServiceInfo s) { }
        };
        // A listener is put into registrations by hand so unregisterService can be checked without
        // a real NSD registration. An unknown name leaves the map as it was, and the registered
        // name removes its entry.
        DeviceHelper.registrations.put("tone", unknownToNsd);
        DeviceHelper.unregisterService("other");
        assertTrue(DeviceHelper.registrations.containsKey("tone"));
        DeviceHelper.unregisterService("tone");
        assertFalse(DeviceHelper.registrations.containsKey("tone"));

        // The feature is off with no settings stored and off with an empty option set. Adding
        // Enabled to the set held by the stored settings then turns it on.
        assertFalse(DeviceHelper.isFeatureEnabled());
        FetchedAppSettings settings = new FetchedAppSettings(EnumSet.noneOf(SmartLoginOption.class));
        FetchedAppSettingsManager.settings.put("app-1", settings);
        assertFalse(DeviceHelper.isFeatureEnabled());
        settings.getSmartLoginOptions().add(SmartLoginOption.Enabled);
        assertTrue(DeviceHelper.isFeatureEnabled());
    }
}
