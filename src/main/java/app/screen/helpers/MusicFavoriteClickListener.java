/*
 * Toggles the current song's favorite state, using activity.canAddFavorite to choose the
 * direction. When it is true, a row with name, path and the shown duration is inserted into the
 * Favorite table unless that path is already a favorite; when it is false, the path is removed.
 * Either way the icon is updated and the flag flipped.
 */
package app.screen.helpers;

import android.content.ContentValues;
import android.view.View;

import com.calsaro.setcallertune.MusicPlayerActivity;
import com.calsaro.setcallertune.R;

import data.FavoriteDatabase;

public class MusicFavoriteClickListener implements View.OnClickListener {

    public final MusicPlayerActivity activity;

    public MusicFavoriteClickListener(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.canAddFavorite) {
            FavoriteDatabase favorites = activity.favoriteDatabase;
            String name = activity.songs.get(activity.position).name;
            String path = activity.songs.get(activity.position).path;
            // The stored duration is the mm:ss text already shown in the total-time label, not a
            // number of milliseconds.
            String duration = activity.totalTimeView.getText().toString();
            // Skipping an existing path keeps one row per song even if the flag and the table
            // disagree.
            if (!favorites.isFavorite(path)) {
                ContentValues values = new ContentValues();
                values.put("TuneName", name);
                values.put("TunePath", path);
                values.put("TuneDuration", duration);
                favorites.db.insert("Favorite", null, values);
            }
            activity.favoriteButton.setImageResource(R.drawable.ic_favorite);
        } else {
            activity.favoriteDatabase.removeFavorite(activity.songs.get(activity.position).path);
            activity.favoriteButton.setImageResource(R.drawable.ic_like);
        }

        activity.canAddFavorite = !activity.canAddFavorite;
    }
}
