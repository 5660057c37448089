/*
 * Shows a loaded native ad in MainActivity: it hides the placeholder, reveals the ad container,
 * inflates a fresh ad view, fills it through MainActivity.populateNativeAdView and makes that view
 * the container's only child.
 */
package app.ui.handlers;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.calsaro.setcallertune.splash_exit.MainActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final MainActivity activity;

    public NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

        // If the network has dropped by the time the ad arrives, nothing changes: the placeholder
        // stays visible and the ad is not shown.
        if (activity.isNetworkAvailable()) {

            MainActivity.getAdPlaceholder(activity).setVisibility(View.GONE);
            MainActivity.getAdContainer(activity).setVisibility(View.VISIBLE);

            // native ad layout resource
            UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(2131492959, null);

            MainActivity.populateNativeAdView(activity, nativeAd, adView);

            // Clearing the container first keeps repeated loads from stacking several ad views.
            MainActivity.getAdContainer(activity).removeAllViews();
            MainActivity.getAdContainer(activity).addView(adView);
        }
    }
}
