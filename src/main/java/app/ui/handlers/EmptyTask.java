/*
 * A runnable whose run method does nothing; the activity passed to the constructor is not stored.
 */
package app.ui.handlers;

import android.annotation.TargetApi;
import android.os.Build;

import com.calsaro.setcallertune.splash_exit.BackActivity;

public class EmptyTask implements Runnable {
    public EmptyTask(BackActivity activity) {
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void run() {

    }
}
