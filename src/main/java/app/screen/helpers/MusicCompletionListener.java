/*
 * When playback reaches the end, sets the play button back to the play icon; the seek bar and
 * player are left untouched.
 */
package app.screen.helpers;

import android.media.MediaPlayer;

import com.calsaro.setcallertune.MusicPlayerActivity;
import com.calsaro.setcallertune.R;

public class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MusicPlayerActivity activity;

    public MusicCompletionListener(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.playButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_circle_play));
    }
}
