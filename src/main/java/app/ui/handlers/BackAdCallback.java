package app.ui.handlers;

import android.util.Log;

import com.calsaro.setcallertune.splash_exit.BackActivity;

import gb.b_2;

public class BackAdCallback extends b_2 {

    public final BackActivity activity;

    public BackAdCallback(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Hands control back to BackActivity.onInterstitialClosed.
        BackActivity.onInterstitialClosed(activity);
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
