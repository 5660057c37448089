/*
 * When a native ad loads, shows it in the favorites screen's native ad container, but only while
 * the activity reports a network connection. The view is inflated from activity_native_ad_new,
 * filled by FavoriteActivity.populateNativeAd and then swapped in for whatever the container held.
 */
package app.screen.helpers;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.calsaro.setcallertune.FavoriteActivity;
import com.calsaro.setcallertune.R;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class FavoriteAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
        public final FavoriteActivity activity;

        public FavoriteAdListener(FavoriteActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onUnifiedNativeAdLoaded(final UnifiedNativeAd ad) {

            // Offline, the loaded ad is dropped and the container's visibility is left as it was.
            if (activity.isNetworkAvailable()) {
                FavoriteActivity.getNativeAdContainer(activity).setVisibility(View.VISIBLE);

                UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.activity_native_ad_new, null);
                FavoriteActivity.populateNativeAd(activity, ad, adView);
                // Clearing before adding keeps a single ad view in the container across repeated
                // loads.
                FavoriteActivity.getNativeAdContainer(activity).removeAllViews();
                FavoriteActivity.getNativeAdContainer(activity).addView(adView);
            }
        }
    }
