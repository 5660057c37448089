/*
 * Click handler for MainActivity's exit confirmation dialog.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.calsaro.setcallertune.splash_exit.MainActivity;

public class MainExitDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public MainExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // BUTTON_POSITIVE is the dialog's confirm button, so onExitConfirmed runs only after the
        // user explicitly agrees to leave.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The negative and neutral buttons fall through and do nothing.
            MainActivity.onExitConfirmed(activity);
        }
    }
}
