package app.ui.handlers;

import android.util.Log;

import com.calsaro.setcallertune.splash_exit.MainActivity;

import gb.b_2;

public class MainAdCallback extends b_2 {

    public final MainActivity activity;

    public MainAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Hands control back to MainActivity.onInterstitialClosed.
        MainActivity.onInterstitialClosed(activity);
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
