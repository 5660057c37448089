package com.calsaro.setcallertune.splash_exit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.calsaro.setcallertune.R;

import app.ui.handlers.SplashAdCallback;
import app.ui.handlers.SplashToMainTask;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Launcher screen: loads an interstitial and after 2 s opens MainActivity (SplashToMainTask).
 */
public class SplashActivity extends AppCompatActivity {

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        interstitialAd.setAdListener(new SplashAdCallback(this));
        onInterstitialClosed(this);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashToMainTask(this), 2000);
    }

    /** Shows the interstitial over MainActivity when one has loaded. */
    public static void onMainStarted(SplashActivity activity) {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }

    /** Loads a new interstitial (also the first one, from onCreate). */
    public static void onInterstitialClosed(SplashActivity activity) {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
