/*
 * Home screen ad listener that requests a new ad through HomeActivity.loadInterstitialAd each time
 * the shown one is closed.
 */
package app.screen.helpers;

import android.util.Log;

import com.calsaro.setcallertune.HomeActivity;

import com.google.android.gms.ads.AdListener;

public class HomeAdCallback extends AdListener {
        public final HomeActivity activity;

        public HomeAdCallback(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdClosed() {
            HomeActivity.loadInterstitialAd(activity);
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Failures are only logged at info level with their error code; no reload is attempted
            // here.
            Log.i("TAG", "error testing" + errorCode);
        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdLoaded() {

        }
    }
