/*
 * Click listener that dismisses the dialog it was built with; the activity argument is accepted
 * but not stored.
 */
package app.screen.helpers;

import android.app.Dialog;
import android.view.View;

import com.calsaro.setcallertune.MusicPlayerActivity;

public class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(MusicPlayerActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
