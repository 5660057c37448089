/*
 * Refreshes the current-time label and seek bar from the player position, then reposts itself on
 * the activity's handler every 100 ms. Once mediaPlayer is null it stops reposting, which ends the
 * loop.
 */
package app.screen.helpers;

import com.calsaro.setcallertune.MusicPlayerActivity;

import java.util.Locale;

public class ProgressUpdater implements Runnable {
    public final MusicPlayerActivity activity;

    public ProgressUpdater(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        if (activity.mediaPlayer != null) {
            int currentPosition = activity.mediaPlayer.getCurrentPosition();
            // For example 65400 ms gives 65 s, so min 1 and sec 5 become "01:05".
            int sec = (currentPosition / 1000) % 60;
            int min = ((currentPosition / 1000) / 60);
            String currentDuration = String.format(Locale.getDefault(), "%02d", min) + ":" + String.format(Locale.getDefault(), "%02d", sec);
            activity.currentTimeView.setText(currentDuration);

            activity.seekBar.setProgress(activity.mediaPlayer.getCurrentPosition());
            MusicPlayerActivity.getHandler(activity).postDelayed(this, 100);
        }
    }
}
