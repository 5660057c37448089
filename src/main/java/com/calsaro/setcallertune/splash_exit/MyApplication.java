package com.calsaro.setcallertune.splash_exit;

import android.app.Application;

import app.ui.handlers.AppInitListener;

/**
 * The manifest's application: initializes the ad SDK once at start.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        gb.h_2.a(this, new AppInitListener(this));
    }
}
