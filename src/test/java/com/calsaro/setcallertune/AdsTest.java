/*
 * Robolectric tests of how the screens show ads. A native ad is delivered by calling the listener
 * of the most recently built AdLoader, then the screen's container is read. A full ad fills title,
 * call to action, price, advertiser and stars; a sparse ad hides its missing parts; a text-only ad
 * still fills each layout; and with no active network the ad is dropped. A second test checks that
 * closing an interstitial loads the next one and that the info banner width is the screen width in
 * dp.
 */
package com.calsaro.setcallertune;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calsaro.setcallertune.splash_exit.BackActivity;
import com.calsaro.setcallertune.splash_exit.MainActivity;
import com.calsaro.setcallertune.splash_exit.SplashActivity;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Creates, starts and resumes the activity through Robolectric and returns the instance.
     */
    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    static String text(View adView, int id) {
        return ((TextView) adView.findViewById(id)).getText().toString();
    }

    @Test
    public void nativeAdFillsTheScreensLayout() {
        HomeActivity home = start(HomeActivity.class);
        ColorDrawable image = new ColorDrawable(Color.BLUE);
        UnifiedNativeAd full = new UnifiedNativeAd("Tune Maker", "Make tones", "Install", new NativeAd.Image(new ColorDrawable(Color.RED)),
                Arrays.asList(new NativeAd.Image(image)), "Free", "Store", 4.5, "Studio", new VideoController());
        // Handed through the listener that the screen registered with its loader.
        AdLoader.last.builder.nativeListener.listener.onUnifiedNativeAdLoaded(full);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) home.bannerContainer.getChildAt(0);
        assertEquals(1, home.bannerContainer.getChildCount());
        assertEquals("Tune Maker", text(adView, R.id.ad_title));
        assertEquals("Install", text(adView, R.id.ad_call_to_action));
        assertEquals("Free", text(adView, R.id.ad_price));
        assertEquals("Studio", text(adView, R.id.ad_advertiser));
        assertEquals(4.5f, ((RatingBar) adView.findViewById(R.id.ad_stars)).getRating(), 0f);
        // Even with an image present the media view stays GONE, and the view is bound to this
        // exact ad object.
        assertEquals(View.GONE, adView.findViewById(R.id.ad_media).getVisibility());
        assertSame(full, adView.nativeAd);

        FavoriteActivity favorites = start(FavoriteActivity.class);
        VideoController video = new VideoController();
        video.hasVideo = true;
        // A bare ad with no icon, images, price, store, stars or advertiser, but with a controller
        // that reports video.
        AdLoader.last.builder.nativeListener.listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Bare", "Body", "Go", null, null, null, null, null, null, video));
        adView = (UnifiedNativeAdView) favorites.nativeAdContainer.getChildAt(0);
        assertEquals("Bare", text(adView, R.id.ad_title));
        assertEquals(View.GONE, adView.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_price).getVisibility());
        // Missing parts hide in different ways: icon, price and image become GONE, but the stars
        // only become INVISIBLE and keep their space.
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_stars).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_image).getVisibility());
        // Because the controller has video, the screen registers a video callback on it.
        assertNotNull(video.callback);

        MainActivity main = start(MainActivity.class);
        AdLoader.last.builder.nativeListener.listener.onUnifiedNativeAdLoaded(full);
        // On MainActivity the placeholder is hidden once the ad arrives, and the ad goes into a
        // separate container; both are reached through static accessors.
        assertEquals(View.GONE, MainActivity.getAdPlaceholder(main).getVisibility());
        assertEquals("Tune Maker", text(MainActivity.getAdContainer(main).getChildAt(0), R.id.ad_title));

        // An ad with neither video nor images fills each screen's layout all the same.
        util.AppUtils.getToneFolder().mkdirs();
        UnifiedNativeAd textOnly = new UnifiedNativeAd("Plain", "Body", "Go", null, Collections.emptyList(), null, null, null, null, new VideoController());
        // These screens only need to take the ad without throwing. Each start builds a new
        // AdLoader, so each ad goes to the screen just opened.
        for (Class<? extends Activity> screen : Arrays.asList(HomeActivity.class, FavoriteActivity.class, MainActivity.class)) {
            start(screen);
            AdLoader.last.builder.nativeListener.listener.onUnifiedNativeAdLoaded(textOnly);
        }
        // The tone folder made above lets CreationActivity list the folder instead of taking its
        // no-folder path.
        CreationActivity creation = start(CreationActivity.class);
        AdLoader.last.builder.nativeListener.listener.onUnifiedNativeAdLoaded(textOnly);
        assertEquals("Plain", text(CreationActivity.getNativeAdContainer(creation).getChildAt(0), R.id.ad_title));

        // Without a network an arriving ad is dropped.
        creation = start(CreationActivity.class);
        // The network is cleared after startup, which shows that the check happens when the ad
        // arrives, not when the screen opens.
        shadowOf((ConnectivityManager) creation.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdLoader.last.builder.nativeListener.listener.onUnifiedNativeAdLoaded(full);
        assertEquals(0, CreationActivity.getNativeAdContainer(creation).getChildCount());
    }

    @Test
    public void closedInterstitialLoadsAgainAndBannerTakesWidthInDp() {
        InterstitialAd[] ads = {start(HomeActivity.class).interstitialAd, start(SplashActivity.class).interstitialAd,
                start(MainActivity.class).interstitialAd, start(BackActivity.class).interstitialAd};
        for (InterstitialAd ad : ads) {
            int loads = ad.loads;
            // Closing the ad must trigger exactly one further load on the same interstitial
            // object.
            ad.listener.onAdClosed();
            assertEquals(loads + 1, ad.loads);
        }

        InfoActivity info = start(InfoActivity.class);
        DisplayMetrics metrics = info.getResources().getDisplayMetrics();
        AdView banner = (AdView) info.bannerContainer.getChildAt(0);
        // The banner width is widthPixels / density truncated to int: 320 px at density 2.0 gives
        // 160 dp.
        assertEquals((int) (metrics.widthPixels / metrics.density), banner.adSize.widthDp);
    }
}
