/*
 * Handles the splash endpoint reply for the SplashRequestTask that created it, reaching
 * MainActivity through that task's field.
 */
package app.ui.handlers;

import com.calsaro.setcallertune.splash_exit.MainActivity;

import network.ApiClient;

public class SplashResponseListener implements ApiClient.ResponseCallback {

    public final SplashRequestTask splashTask;

    public SplashResponseListener(SplashRequestTask splashTask) {
        this.splashTask = splashTask;
    }

    @Override
    public void onResponse(int code, String response) {
        System.out.println("Response-" + response);
        System.out.println("Code-" + code);

        // The reply is saved under splash1_json first, then parsed, then the app list is
        // refreshed; onError does nothing, so prefs keep whatever was stored before.
        MainActivity.getPrefs(splashTask.activity).putString("splash1_json", response);

        splashTask.activity.parseSplashJson();

        MainActivity.updateAppList(splashTask.activity);
    }

    @Override
    public void onError(int code, String response) {
    }
}
