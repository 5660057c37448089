/*
 * Runnable that moves from SplashActivity to MainActivity.
 */
package app.ui.handlers;

import android.content.Intent;

import com.calsaro.setcallertune.splash_exit.MainActivity;
import com.calsaro.setcallertune.splash_exit.SplashActivity;

public class SplashToMainTask implements Runnable {

    public final SplashActivity activity;

    public SplashToMainTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // onMainStarted runs after MainActivity is launched but before the splash finishes, while
        // it is still alive; finishing then removes the splash from the back stack.
        SplashActivity.onMainStarted(activity);
        activity.finish();
    }
}
