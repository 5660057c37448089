/*
 * Runnable that asks ApiClient for the exit_1 endpoint, with ApiConfig.pathSuffix appended, and
 * hands the reply to an ExitResponseListener that points back to this task.
 */
package app.ui.handlers;

import com.calsaro.setcallertune.splash_exit.BackActivity;

import network.ApiClient;
import network.ApiConfig;

public class ExitRequestTask implements Runnable {

    public final BackActivity activity;

    public ExitRequestTask(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ApiClient.request("", "exit_1/" + ApiConfig.pathSuffix, false, new ExitResponseListener(this));
    }
}
