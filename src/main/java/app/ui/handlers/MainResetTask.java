/*
 * Runnable that clears MainActivity's backPressed flag; whoever schedules it decides how long the
 * flag stays set.
 */
package app.ui.handlers;

import com.calsaro.setcallertune.splash_exit.MainActivity;

public class MainResetTask implements Runnable {

    public final MainActivity activity;

    public MainResetTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressed = false;
    }
}
