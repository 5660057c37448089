/*
 * Runnable that requests the splash_1/1 endpoint through ApiClient for MainActivity and passes the
 * reply to a SplashResponseListener that caches and applies it.
 */
package app.ui.handlers;

import com.calsaro.setcallertune.splash_exit.MainActivity;

import network.ApiClient;

public class SplashRequestTask implements Runnable {

    public final MainActivity activity;

    public SplashRequestTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ApiClient.request("", "splash_1/1", false, new SplashResponseListener(this));
    }
}
