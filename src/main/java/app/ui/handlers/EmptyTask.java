package app.ui.handlers;

import android.annotation.TargetApi;

import com.calsaro.setcallertune.splash_exit.BackActivity;

/**
 * This Runnable has no effect, and the activity passed in is not kept.
 */
public class EmptyTask implements Runnable {
    public EmptyTask(BackActivity activity) {
    }

    @Override
    @TargetApi(21)
    public void run() {

    }
}
