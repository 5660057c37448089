/*
 * Player screen for one tone. onCreate reads the path and name extras into a one-item songs list,
 * wires the play/pause, favourite and set-as controls, and gives the path to a MediaPlayer. Play
 * starts the player and a single ProgressUpdater loop on the main-looper handler. The set-as
 * dialog hands the activity and index to listener classes, and setAsTone copies a tone out and
 * makes it a system default. onDestroy stops the loop, releases the player and closes the
 * favourites store that onCreate opened.
 */
package com.calsaro.setcallertune;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.screen.helpers.DismissDialogListener;
import app.screen.helpers.LoadDurationTask;
import app.screen.helpers.MusicCompletionListener;
import app.screen.helpers.MusicFavoriteClickListener;
import app.screen.helpers.ProgressUpdater;
import app.screen.helpers.RingtoneItem;
import app.screen.helpers.SetAlarmListener;
import app.screen.helpers.SetNotificationListener;
import app.screen.helpers.SetRingtoneListener;

import data.FavoriteDatabase;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import util.AppUtils;

/**
 * Plays the tone it was opened with (extras "path" and "name"), marks it favourite and sets it as
 * ringtone, notification or alarm tone.
 */
public class MusicPlayerActivity extends AppCompatActivity {
    /**
     * Holds only the tone from the intent, at index 0.
     */
    public ArrayList<RingtoneItem> songs = new ArrayList<>();
    /**
     * onCreate leaves this at 0, the index of that tone; the set-as listeners receive it.
     */
    public int position;
    public MediaPlayer mediaPlayer;
    public SeekBar seekBar;
    public TextView currentTimeView, totalTimeView;
    public ImageView playButton, favoriteButton;
    public FavoriteDatabase favoriteDatabase;
    /**
     * True when the opened path was not a favourite at open time; it is computed once from the
     * store.
     */
    public boolean canAddFavorite;
    /**
     * Bound to the main looper so the progress runnable runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public ProgressUpdater progressUpdater = new ProgressUpdater(this);

    /** Opens the player with one tone; every list opens it this way. */
    public static void open(Context context, String path, String name) {
        context.startActivity(new Intent(context, MusicPlayerActivity.class).putExtra("path", path).putExtra("name", name));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_layout);
        RingtoneItem item = new RingtoneItem();
        item.name = getIntent().getStringExtra("name");
        item.setPath(getIntent().getStringExtra("path"));
        songs.add(item);

        ((TextView) findViewById(R.id.player_name)).setText(item.name);
        seekBar = findViewById(R.id.seek_bar);
        currentTimeView = findViewById(R.id.current_time);
        totalTimeView = findViewById(R.id.total_time);
        playButton = findViewById(R.id.play_button);
        favoriteButton = findViewById(R.id.favorite_button);

        favoriteDatabase = new FavoriteDatabase(this);
        favoriteDatabase.open();
        canAddFavorite = !favoriteDatabase.isFavorite(item.path);
        favoriteButton.setOnClickListener(new MusicFavoriteClickListener(this));
        // The listener only runs after onCreate returns, and by then mediaPlayer below is
        // assigned.
        playButton.setOnClickListener(v -> {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playButton.setImageResource(R.drawable.ic_circle_play);
            } else {
                startPlayback();
            }
        });
        findViewById(R.id.set_as_button).setOnClickListener(v -> showSetAsDialog());

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MusicCompletionListener(this));
        try {
            // If the source cannot be opened, the IOException is logged and onCreate goes on with
            // the player holding no source.
            mediaPlayer.setDataSource(item.path);
        } catch (IOException e) {
            AppUtils.logWarning("Cannot open " + item.path, e);
        }
        new LoadDurationTask(this).execute();
    }

    public void startPlayback() {
        mediaPlayer.start();
        playButton.setImageResource(R.drawable.ic_circle_pause);
        // One progress loop at a time.
        getHandler(this).removeCallbacks(progressUpdater);
        getHandler(this).post(progressUpdater);
    }

    /**
     * Static access to the activity's shared handler, which startPlayback uses for the progress
     * loop.
     */
    public static Handler getHandler(MusicPlayerActivity activity) {
        return activity.handler;
    }

    public void showSetAsDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_set_as);
        // Each option gets the activity, the current index and the dialog.
        dialog.findViewById(R.id.set_ringtone).setOnClickListener(new SetRingtoneListener(this, position, dialog));
        dialog.findViewById(R.id.set_notification).setOnClickListener(new SetNotificationListener(this, position, dialog));
        dialog.findViewById(R.id.set_alarm).setOnClickListener(new SetAlarmListener(this, position, dialog));
        dialog.findViewById(R.id.cancel_button).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * Sets songs[type] as the RingtoneManager tone ringtoneType: saves it in the tone folder, adds
     * it to MediaStore and sets it, on a new thread. Without the write-settings grant it opens
     * that settings screen instead.
     */
    public static void setAsTone(MusicPlayerActivity activity, int type, int ringtoneType) {
        // Without the grant it returns after opening the settings screen for this package. The
        // tone is not set, and the user must choose again after granting.
        if (!Settings.System.canWrite(activity)) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
            return;
        }
        RingtoneItem item = activity.songs.get(type);
        new Thread(() -> {
            try {
                // The whole tone is held in memory so the same bytes can be written twice: to the
                // tone folder and to the MediaStore row.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Paths starting with http are downloaded; anything else is read as a local file.
                InputStream in = item.path.startsWith("http") ? new URL(item.path).openStream() : new FileInputStream(item.path);
                AppUtils.copy(in, bytes);
                File folder = AppUtils.getToneFolder();
                folder.mkdirs();
                // The file name is the text after the last slash: "tones/bell.mp3" gives
                // "bell.mp3". A path without a slash is used whole, since lastIndexOf returns -1.
                File file = new File(folder, item.path.substring(item.path.lastIndexOf('/') + 1));
                try (OutputStream out = new FileOutputStream(file)) {
                    bytes.writeTo(out);
                }

                // MediaStore refuses _data: the row gets its bytes through openOutputStream.
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                values.put(MediaStore.MediaColumns.TITLE, item.name);
                String mime = URLConnection.guessContentTypeFromName(file.getName());
                // The type is guessed from the file name's extension; an unknown one falls back to
                // audio/mpeg.
                values.put(MediaStore.MediaColumns.MIME_TYPE, mime != null ? mime : "audio/mpeg");
                // Exactly one of the three flags is true when ringtoneType is one of these three
                // RingtoneManager types.
                values.put(MediaStore.Audio.Media.IS_RINGTONE, ringtoneType == RingtoneManager.TYPE_RINGTONE);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, ringtoneType == RingtoneManager.TYPE_NOTIFICATION);
                values.put(MediaStore.Audio.Media.IS_ALARM, ringtoneType == RingtoneManager.TYPE_ALARM);
                ContentResolver resolver = activity.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    bytes.writeTo(out);
                }
                RingtoneManager.setActualDefaultRingtoneUri(activity, ringtoneType, uri);
                // The toast is posted to the UI thread because this code runs on the worker
                // thread.
                activity.runOnUiThread(() -> Toast.makeText(activity, "Tone set successfully", Toast.LENGTH_SHORT).show());
            } catch (Exception e) {
                // Any failure on the thread, from reading to setting the default, is logged and no
                // toast is shown.
                AppUtils.logError("Cannot set the tone", e);
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        // A null player ends ProgressUpdater's loop.
        handler.removeCallbacksAndMessages(null);
        // Callbacks are removed before release so no queued progress update runs against a
        // released player.
        mediaPlayer.release();
        mediaPlayer = null;
        favoriteDatabase.close();
        super.onDestroy();
    }
}
