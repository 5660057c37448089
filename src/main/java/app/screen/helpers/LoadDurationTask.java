/*
 * Prepares the music player screen's MediaPlayer off the UI thread, then shows the track length
 * and starts playback. onPreExecute shows a progress dialog and sets the favorite icon for the
 * current song; doInBackground prepares the player and formats its duration; onPostExecute fills
 * the total-time label and seek bar range, then calls startPlayback. The task reads the activity's
 * public fields directly, so songs, position, mediaPlayer and favoriteDatabase must be set before
 * execute.
 */
package app.screen.helpers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;

import com.calsaro.setcallertune.MusicPlayerActivity;
import com.calsaro.setcallertune.R;

import java.util.Locale;

public class LoadDurationTask extends AsyncTask<Void, Void, Void> {
    public final MusicPlayerActivity activity;

    public LoadDurationTask(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    public Dialog dialog;
    public int totalDuration;
    public String totalDurationText;

    @Override
    public void onPreExecute() {
        dialog = new Dialog(activity);
        LayoutInflater li = LayoutInflater.from(activity);
        View v = li.inflate(R.layout.dialog_progress_bar, null);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(v);
        // Not cancelable, so the dialog cannot be dismissed by the user before preparation ends.
        dialog.setCancelable(false);
        dialog.show();

        if (activity.favoriteDatabase.isFavorite(activity.songs.get(activity.position).path)) {
            activity.favoriteButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_favorite));
        } else {
            activity.favoriteButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_like));
        }
        super.onPreExecute();
    }

    @Override
    public Void doInBackground(Void... params) {
        try {
            activity.mediaPlayer.prepare();
            totalDuration = activity.mediaPlayer.getDuration();
            // Minutes are not wrapped into hours: 185000 ms gives 185 s, so min 3 and sec 5 become
            // "03:05", and 3725000 ms becomes "62:05".
            int sec = (totalDuration / 1000) % 60;
            int min = ((totalDuration / 1000) / 60);
            totalDurationText = String.format(Locale.getDefault(), "%02d", min) + ":" + String.format(Locale.getDefault(), "%02d", sec);
        } catch (Exception e) {
            // On failure totalDurationText stays null, and onPostExecute neither times nor plays.
            dialog.dismiss();
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        if (totalDurationText == null) {
            // The player failed to prepare: there is no duration to show and nothing to play.
            return;
        }
        activity.totalTimeView.setText(totalDurationText);
        activity.seekBar.setProgress(0);
        // The seek bar range is in milliseconds, the same unit ProgressUpdater writes as progress.
        activity.seekBar.setMax(activity.mediaPlayer.getDuration());

        activity.startPlayback();
        dialog.dismiss();
        super.onPostExecute(result);
    }
}
