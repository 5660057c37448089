/*
 * Button handler that asks MainActivity to refresh; what a refresh covers is decided entirely by
 * MainActivity.refresh.
 */
package app.ui.handlers;

import android.view.View;

import com.calsaro.setcallertune.splash_exit.MainActivity;

public class RefreshClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RefreshClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.refresh();
    }
}
