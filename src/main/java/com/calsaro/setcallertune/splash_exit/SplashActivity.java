package com.calsaro.setcallertune.splash_exit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.calsaro.setcallertune.R;

import app.ui.handlers.SplashAdCallback;
import app.ui.handlers.SplashToMainTask;
import androidx.appcompat.app.AppCompatActivity;
import gb.d_2;
import gb.i_2;

/**
 * Launcher screen: loads an interstitial and after 2 s opens MainActivity (SplashToMainTask).
 */
public class SplashActivity extends AppCompatActivity {

    public i_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        interstitialAd = new i_2(this);
        interstitialAd.a(getString(R.string.interstitial_id));
        interstitialAd.a(new SplashAdCallback(this));
        onInterstitialClosed(this);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashToMainTask(this), 2000);
    }

    /** Shows the interstitial over MainActivity when one has loaded. */
    public static void onMainStarted(SplashActivity activity) {
        if (activity.interstitialAd.a()) {
            activity.interstitialAd.a.c();
        }
    }

    /** Loads a new interstitial (also the first one, from onCreate). */
    public static void onInterstitialClosed(SplashActivity activity) {
        activity.interstitialAd.a.a(new d_2.a_2().a().a);
    }
}
