/*
 * Ad listener for MainActivity that overrides only the load-failure event, with no effect; the
 * activity argument is not kept.
 */
package app.ui.handlers;

import com.calsaro.setcallertune.splash_exit.MainActivity;

import com.google.android.gms.ads.AdListener;

public class MainEmptyAdCallback extends AdListener {
    public MainEmptyAdCallback(MainActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
