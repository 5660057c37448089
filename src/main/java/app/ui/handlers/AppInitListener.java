/*
 * Receives the ads SDK's notice that initialization has finished and ignores it; the application
 * passed to the constructor is not kept.
 */
package app.ui.handlers;

import com.calsaro.setcallertune.splash_exit.MyApplication;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AppInitListener implements OnInitializationCompleteListener {
    public AppInitListener(MyApplication application) {
    }

    public void onInitializationComplete(InitializationStatus status) {
    }
}
