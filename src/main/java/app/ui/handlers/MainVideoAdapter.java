package app.ui.handlers;

import com.calsaro.setcallertune.splash_exit.MainActivity;

import com.google.android.gms.ads.VideoController;

/**
 * Overrides onVideoEnd() with no effect, and the activity argument is not stored.
 */
public class MainVideoAdapter extends VideoController.VideoLifecycleCallbacks {
    public MainVideoAdapter(MainActivity activity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
