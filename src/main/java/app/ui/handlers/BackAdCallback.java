/*
 * Forwards the interstitial ad's close event to BackActivity so its flow can continue after the
 * ad. Load failures are only logged with their error code, and open and load events are ignored.
 */
package app.ui.handlers;

import android.util.Log;

import com.calsaro.setcallertune.splash_exit.BackActivity;

import com.google.android.gms.ads.AdListener;

public class BackAdCallback extends AdListener {

    public final BackActivity activity;

    public BackAdCallback(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        BackActivity.onInterstitialClosed(activity);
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
