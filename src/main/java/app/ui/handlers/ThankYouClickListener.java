/*
 * Button handler that opens ThankYouActivity from BackActivity and then calls onThankYouStarted.
 * BackActivity is not finished here, so onThankYouStarted decides whether it stays.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.calsaro.setcallertune.splash_exit.BackActivity;
import com.calsaro.setcallertune.splash_exit.ThankYouActivity;

public class ThankYouClickListener implements View.OnClickListener {
    public final BackActivity activity;

    public ThankYouClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        this.activity.startActivity(new Intent(this.activity, ThankYouActivity.class));
        BackActivity.onThankYouStarted(this.activity);
    }

}
