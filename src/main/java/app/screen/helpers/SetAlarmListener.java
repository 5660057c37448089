/*
 * Click listener for one dialog option that applies a tone with the alarm category through
 * MusicPlayerActivity.setAsTone.
 */
package app.screen.helpers;

import android.app.Dialog;
import android.media.RingtoneManager;
import android.view.View;

import com.calsaro.setcallertune.MusicPlayerActivity;

public class SetAlarmListener implements View.OnClickListener {
            public final MusicPlayerActivity activity;
            /**
             * Caller-supplied value forwarded unchanged to setAsTone beside the RingtoneManager
             * constant; nothing here checks it.
             */
            public final int type;
            /**
             * If setAsTone throws, dismiss is never reached and this dialog stays open.
             */
            public final Dialog dialog;

            public SetAlarmListener (MusicPlayerActivity activity, int type, Dialog dialog){
                this.activity = activity;
                this.type = type;
                this.dialog = dialog;
            }

            @Override
            public void onClick(View v) {

                // Passes the stored type and TYPE_ALARM. The dialog is dismissed only after
                // setAsTone returns.
                MusicPlayerActivity.setAsTone(activity, type, RingtoneManager.TYPE_ALARM);
                dialog.dismiss();

            }
}
