package com.calsaro.setcallertune.splash_exit;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import app.ui.handlers.AppInitListener;

/**
 * The manifest's application: initializes the ad SDK once at start.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new AppInitListener(this));
    }
}
