package app.ui.handlers;

import com.calsaro.setcallertune.splash_exit.MyApplication;

import lb.b_2;
import lb.c_2;

public class AppInitListener implements c_2 {
    public AppInitListener(MyApplication application) {
    }

    /**
     * Receives the status object and does nothing with it.
     */
    public void a(b_2 status) {
    }
}
