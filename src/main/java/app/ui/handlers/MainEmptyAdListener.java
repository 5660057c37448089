package app.ui.handlers;

import com.calsaro.setcallertune.splash_exit.MainActivity;

import gb.n_2;

/**
 * Overrides a() with no effect, and the activity argument is not stored.
 */
public class MainEmptyAdListener extends n_2.a_2 {
    public MainEmptyAdListener(MainActivity activity) {
    }

    @Override
    public void a() {
    }
}
