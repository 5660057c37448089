/*
 * Forwards the interstitial ad's close event to SplashActivity so the splash can move on after the
 * ad. Load failures are only logged with their error code, and open and load events are ignored.
 */
package app.ui.handlers;

import android.util.Log;

import com.calsaro.setcallertune.splash_exit.SplashActivity;

import com.google.android.gms.ads.AdListener;

public class SplashAdCallback extends AdListener {

    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        SplashActivity.onInterstitialClosed(activity);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.i("TAG", "error testing" + errorCode);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {

    }
}
