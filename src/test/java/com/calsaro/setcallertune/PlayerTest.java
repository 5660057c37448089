/*
 * Robolectric tests that run the catalogue list and the music player against a TestBackend.
 * openBell serves a one-item catalogue and its WAV bytes, loads HomeDataLoader on its background
 * thread, clicks the listed row and builds MusicPlayerActivity from the resulting intent. The
 * tests then drive playback, the favourite toggle, a tone that fails to prepare, and the set-as
 * dialog for ringtone, notification and alarm. await bridges background work and the paused main
 * looper by polling.
 */
package com.calsaro.setcallertune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import data.HomeDataLoader;
import network.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import util.AppUtils;

/** Jobs 8-11: the catalogue list, the player, its favourite toggle and the set-as dialog. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /** Waits for a background thread or AsyncTask, running the main looper meanwhile. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 polls 10 ms apart, about five seconds, idling the main looper each time so
        // posted results are delivered. The final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static int icon(ImageView view) {
        // Identifies the icon by the drawable resource id it was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Loads the catalogue from the backend, lists it and opens its row in the player. */
    static MusicPlayerActivity openBell(TestBackend backend) throws Exception {
        // The catalogue path is relative and HomeDataLoader prefixes baseUrl, which is why the
        // media info below is keyed by baseUrl + tones/bell.wav.
        backend.put("ringtone_1/1", "[{\"name\":\"Bell\",\"path\":\"tones/bell.wav\"}]").put("tones/bell.wav", "RIFFbell");
        // 125000 ms is the total shown as 02:05, which the last await in this method waits for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ApiConfig.baseUrl + "tones/bell.wav"), new ShadowMediaPlayer.MediaInfo(125000, 0));
        // ringtones is static and survives between tests, so it is emptied first; otherwise the
        // non-empty check would not show that this load finished.
        HomeDataLoader.ringtones.clear();
        new HomeDataLoader(RuntimeEnvironment.getApplication());
        await(() -> !HomeDataLoader.ringtones.isEmpty());

        RingtoneListActivity list = Robolectric.buildActivity(RingtoneListActivity.class).setup().get();
        assertEquals("Bell", ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.ringtone_name)).getText().toString());
        list.recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        MusicPlayerActivity player = Robolectric.buildActivity(MusicPlayerActivity.class, intent).setup().get();
        assertEquals("Bell", ((TextView) player.findViewById(R.id.player_name)).getText().toString());
        // The total time appears only after the tone is prepared, hence await rather than a direct
        // check.
        await(() -> "02:05".equals(player.totalTimeView.getText().toString()));
        return player;
    }

    @Test
    public void playsWithProgressPauseCompletionAndFavouriteToggle() throws Exception {
        try (TestBackend backend = new TestBackend()) {
            MusicPlayerActivity player = openBell(backend);
            assertEquals(R.drawable.ic_circle_pause, icon(player.playButton));
            // Two seconds of main-looper time move progress to 2000 and the label to 00:02, so the
            // seek bar counts in milliseconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            assertEquals("00:02", player.currentTimeView.getText().toString());
            assertEquals(2000, player.seekBar.getProgress());

            player.playButton.performClick();
            assertFalse(player.mediaPlayer.isPlaying());
            assertEquals(R.drawable.ic_circle_play, icon(player.playButton));
            player.playButton.performClick();
            assertEquals(R.drawable.ic_circle_pause, icon(player.playButton));
            // Starting from about 2 s, 124 more seconds pass the 125 s end, so completion resets
            // the icon to play.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(124));
            assertEquals(R.drawable.ic_circle_play, icon(player.playButton));

            String path = player.songs.get(0).path;
            player.favoriteButton.performClick();
            // The stored duration is the formatted text 02:05, not milliseconds.
            assertEquals("02:05", player.favoriteDatabase.getFavorites().get(0).duration);
            assertEquals(R.drawable.ic_favorite, icon(player.favoriteButton));
            player.favoriteButton.performClick();
            assertFalse(player.favoriteDatabase.isFavorite(path));
            assertEquals(R.drawable.ic_like, icon(player.favoriteButton));
        }
    }

    @Test
    public void toneThatFailsToPrepareIsNeitherTimedNorPlayed() throws Exception {
        // Preparing this path throws, so once the latest dialog is dismissed the total time stays
        // empty and the play icon remains.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/broken.wav"), new IOException("unsupported"));
        MusicPlayerActivity player = Robolectric.buildActivity(MusicPlayerActivity.class,
                new Intent().putExtra("path", "/sdcard/broken.wav").putExtra("name", "Broken")).setup().get();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", player.totalTimeView.getText().toString());
        assertEquals(R.drawable.ic_circle_play, icon(player.playButton));
    }

    @Test
    public void eachSetAsButtonSetsItsOwnToneTypeOrAsksForWriteSettings() throws Exception {
        try (TestBackend backend = new TestBackend()) {
            MusicPlayerActivity player = openBell(backend);
            // Each row pairs a dialog button with the RingtoneManager type that button must set.
            int[][] cases = {{R.id.set_ringtone, RingtoneManager.TYPE_RINGTONE},
                    {R.id.set_notification, RingtoneManager.TYPE_NOTIFICATION}, {R.id.set_alarm, RingtoneManager.TYPE_ALARM}};
            for (int[] c : cases) {
                player.findViewById(R.id.set_as_button).performClick();
                Dialog dialog = ShadowDialog.getLatestDialog();
                dialog.findViewById(c[0]).performClick();
                assertFalse(dialog.isShowing());
                // Setting finishes asynchronously, so the test waits until the default URI for
                // this type exists; its content must then be the served bytes.
                await(() -> RingtoneManager.getActualDefaultRingtoneUri(player, c[1]) != null);
                Uri uri = RingtoneManager.getActualDefaultRingtoneUri(player, c[1]);
                try (InputStream in = player.getContentResolver().openInputStream(uri)) {
                    assertEquals("RIFFbell", new String(in.readAllBytes()));
                }
            }
            // The tone is also saved into the app's tone folder under its file name.
            assertTrue(new File(AppUtils.getToneFolder(), "bell.wav").exists());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Tone set successfully", ShadowToast.getTextOfLatestToast());

            // With WRITE_SETTINGS denied through app ops, setAsTone starts the system screen for
            // managing write settings.
            shadowOf(player.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                    Process.myUid(), player.getOpPackageName(), AppOpsManager.MODE_ERRORED);
            MusicPlayerActivity.setAsTone(player, 0, RingtoneManager.TYPE_RINGTONE);
            assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(player).getNextStartedActivity().getAction());
        }
    }
}
