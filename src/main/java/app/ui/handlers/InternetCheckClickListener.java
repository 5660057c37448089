/*
 * Click handler for retrying after a connection loss: it asks MainActivity whether the network is
 * up and then either continues or shows a short toast.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import com.calsaro.setcallertune.splash_exit.MainActivity;

public class InternetCheckClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public InternetCheckClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Connectivity is checked fresh on each click, so a retry succeeds as soon as the network
        // returns.
        if (activity.isNetworkAvailable()) {
            MainActivity.onInternetAvailable(activity);
        } else {
            Toast.makeText(activity, "No Internet Connection..",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
