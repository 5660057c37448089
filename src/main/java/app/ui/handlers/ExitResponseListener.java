/*
 * Handles the exit endpoint reply for the ExitRequestTask that created it, reaching BackActivity
 * through that task's field.
 */
package app.ui.handlers;

import com.calsaro.setcallertune.splash_exit.BackActivity;

import network.ApiClient;

public class ExitResponseListener implements ApiClient.ResponseCallback {

    public final ExitRequestTask request;

    public ExitResponseListener(ExitRequestTask request) {
        this.request = request;
    }

    @Override
    public void onResponse(int code, String response) {
        System.out.println("Response-" + response);
        System.out.println("Code-" + code);

        // The reply is saved under exit_json first, then parsed, then the app list is refreshed;
        // onError does nothing, so prefs keep whatever was stored before.
        BackActivity.getPrefs(request.activity).putString("exit_json", response);

        request.activity.parseExitJson();

        BackActivity.updateAppList(request.activity);
    }

    @Override
    public void onError(int code, String response) {
    }
}
