/*
 * Robolectric tests of the home tabs, the favourites list, the creations list and the info screen.
 * Favourites are seeded straight into FavoriteDatabase. Creations are seeded as empty files in the
 * tone folder, with durations registered on ShadowMediaPlayer. Each screen is then built and its
 * rows, clicks and results are checked against the player and the store.
 */
package com.calsaro.setcallertune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import data.FavoriteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import util.AppUtils;

/** Jobs 7, 12-14: the home tabs, favourites, creations and info screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static String row(View row) {
        // Row text is the name and duration joined by one space, for example Bell 00:03.
        return ((TextView) row.findViewById(R.id.ringtone_name)).getText() + " " + ((TextView) row.findViewById(R.id.ringtone_duration)).getText();
    }

    @Test
    public void homeTabsOpenTheirScreensAndMoveTheHighlightOrToastOffline() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] tabs = {R.id.ringtone_tab, R.id.favorite_tab, R.id.creation_tab, R.id.info_tab};
        int[] plain = {R.drawable.ic_ringtone, R.drawable.ic_favorite, R.drawable.ic_create, R.drawable.ic_info};
        int[] lit = {R.drawable.ic_onclick_ringtone, R.drawable.ic_onclick_favorite, R.drawable.ic_onclick_create, R.drawable.ic_onclick_info};
        Class<?>[] screens = {RingtoneListActivity.class, FavoriteActivity.class, CreationActivity.class, InfoActivity.class};
        // After each tab click, only that tab shows its lit icon, and the other three show their
        // plain ones.
        for (int i = 0; i < 4; i++) {
            home.findViewById(tabs[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            for (int j = 0; j < 4; j++) {
                ImageView tab = home.findViewById(tabs[j]);
                assertEquals(i == j ? lit[j] : plain[j], shadowOf(tab.getDrawable()).getCreatedFromResId());
            }
        }
        // With no active network, the first two tabs (ringtones and favourites) start nothing and
        // show a toast instead; creations and info are not checked offline.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        for (int i = 0; i < 2; i++) {
            home.findViewById(tabs[i]).performClick();
            assertNull(shadowOf(home).getNextStartedActivity());
            assertEquals("you are not connected to the internet.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void favoritesListPlayAndRemove() {
        FavoriteDatabase store = new FavoriteDatabase(RuntimeEnvironment.getApplication());
        store.open();
        ContentValues values = new ContentValues();
        values.put("TuneName", "Bell");
        values.put("TunePath", "/tones/bell.wav");
        values.put("TuneDuration", "00:03");
        // The row is inserted through the open db handle, so the screen reads it from the same
        // database file.
        store.db.insert("Favorite", null, values);

        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        View bell = favorites.recyclerView.getChildAt(0);
        assertEquals("Bell 00:03", row(bell));
        bell.performClick();
        Intent intent = shadowOf(favorites).getNextStartedActivity();
        assertEquals(MusicPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("/tones/bell.wav", intent.getStringExtra("path"));
        // Removing a favourite updates both the visible list and the table.
        bell.findViewById(R.id.remove_button).performClick();
        assertEquals(0, favorites.recyclerView.getChildCount());
        assertFalse(store.isFavorite("/tones/bell.wav"));
        store.close();
    }

    @Test
    public void creationsListToneFilesWithDurationsOrToastWithoutFolder() throws Exception {
        // The tone folder does not exist yet, so the screen shows the No data Found... toast
        // rather than a list.
        Robolectric.buildActivity(CreationActivity.class).setup();
        assertEquals("No data Found...", ShadowToast.getTextOfLatestToast());

        File folder = AppUtils.getToneFolder();
        folder.mkdirs();
        // 65000 ms shows as 01:05 and 125999 ms as 02:05, so durations are truncated to whole
        // seconds.
        int[] durations = {65000, 125999};
        for (int i = 0; i < 2; i++) {
            File tone = new File(folder, "tone" + i + ".wav");
            tone.createNewFile();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tone.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(durations[i], 0));
        }
        CreationActivity creations = Robolectric.buildActivity(CreationActivity.class).setup().get();
        // Rows arrive asynchronously, so they are awaited; the folder listing gives no fixed file
        // order, hence the set comparison.
        PlayerTest.await(() -> creations.recyclerView.getChildCount() == 2);
        Set<String> rows = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            rows.add(row(creations.recyclerView.getChildAt(i)));
        }
        assertEquals(Set.of("tone0.wav 01:05", "tone1.wav 02:05"), rows);
        creations.recyclerView.getChildAt(0).performClick();
        assertEquals(MusicPlayerActivity.class.getName(), shadowOf(creations).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void infoBackButtonAndBackKeyGiveResult100() {
        // Runs once with the back button and once with the back key; both must set result code 100
        // and finish.
        for (int i = 0; i < 2; i++) {
            InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
            if (i == 0) {
                info.findViewById(R.id.back_button).performClick();
            } else {
                info.onBackPressed();
            }
            assertEquals(100, shadowOf(info).getResultCode());
            assertTrue(info.isFinishing());
        }
    }
}
