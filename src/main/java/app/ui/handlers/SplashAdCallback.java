package app.ui.handlers;

import android.util.Log;

import com.calsaro.setcallertune.splash_exit.SplashActivity;

import gb.b_2;

public class SplashAdCallback extends b_2 {

    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Hands control back to SplashActivity.onInterstitialClosed.
        SplashActivity.onInterstitialClosed(activity);
    }

    @Override
    public void a(int i) {
        // Only logs the integer. No retry or navigation happens here.
        Log.i("TAG", "error testing" + i);
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {

    }
}
