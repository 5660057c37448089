/*
 * When a native ad loads, shows it in the home screen's bannerContainer, but only while the
 * activity reports a network connection. The view is inflated from the activity_native_ad layout,
 * unlike the other screens, filled by HomeActivity.populateNativeAd and then swapped in for
 * whatever the container held.
 */
package app.screen.helpers;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.calsaro.setcallertune.HomeActivity;
import com.calsaro.setcallertune.R;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class HomeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
        public final HomeActivity activity;

        public HomeAdListener(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onUnifiedNativeAdLoaded(final UnifiedNativeAd ad) {

            if (activity.isNetworkAvailable()) {
                activity.bannerContainer.setVisibility(View.VISIBLE);

                UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.activity_native_ad, null);
                HomeActivity.populateNativeAd(activity, ad, adView);
                // Clearing before adding keeps a single ad view in the banner container across
                // repeated loads.
                activity.bannerContainer.removeAllViews();
                activity.bannerContainer.addView(adView);
            }
        }
    }
