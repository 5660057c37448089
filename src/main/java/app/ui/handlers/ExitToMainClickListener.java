/*
 * Button handler that leaves BackActivity for MainActivity.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.calsaro.setcallertune.splash_exit.BackActivity;
import com.calsaro.setcallertune.splash_exit.MainActivity;

public class ExitToMainClickListener implements View.OnClickListener {

    public final BackActivity activity;

    public ExitToMainClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
        // Finishing after starting MainActivity drops BackActivity from the back stack, so
        // pressing back in MainActivity does not return here.
        activity.finish();
    }
}
