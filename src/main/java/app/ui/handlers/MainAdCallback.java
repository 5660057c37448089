/*
 * Forwards the interstitial ad's close event to MainActivity so its flow can continue after the
 * ad. Load failures are only logged with their error code, and open and load events are ignored.
 */
package app.ui.handlers;

import android.util.Log;

import com.calsaro.setcallertune.splash_exit.MainActivity;

import com.google.android.gms.ads.AdListener;

public class MainAdCallback extends AdListener {

    public final MainActivity activity;

    public MainAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        MainActivity.onInterstitialClosed(activity);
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
