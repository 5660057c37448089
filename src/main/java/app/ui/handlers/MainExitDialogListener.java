package app.ui.handlers;

import android.content.DialogInterface;

import com.calsaro.setcallertune.splash_exit.MainActivity;

public class MainExitDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public MainExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // -1 is the positive button
        if (i == -1) {
            // -1 equals DialogInterface.BUTTON_POSITIVE. The negative and neutral buttons fall
            // through and do nothing.
            MainActivity.onExitConfirmed(activity);
        }
    }
}
