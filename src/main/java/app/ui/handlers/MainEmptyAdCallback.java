package app.ui.handlers;

import com.calsaro.setcallertune.splash_exit.MainActivity;

import gb.b_2;

/**
 * Ignores the integer callback, and the activity argument is not stored.
 */
public class MainEmptyAdCallback extends b_2 {
    public MainEmptyAdCallback(MainActivity activity) {
    }

    @Override
    public void a(int i) {
    }
}
