/*
 * Builds RingtoneItem entries from the creation screen's songPaths on a background thread, then
 * shows them in the activity's RecyclerView as a vertical list. Each item gets the file name after
 * the last slash, the full path and a duration string from activity.formatDuration. Items are
 * appended to the existing activity.items list; nothing here clears it first.
 */
package app.screen.helpers;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calsaro.setcallertune.CreationActivity;

import adapters.RingtoneAdapter;

public class LoadRingtonesTask extends AsyncTask<Void, Void, Void> {
    public final CreationActivity activity;

    public LoadRingtonesTask(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... params) {
        for (int i = 0; i < activity.songPaths.size(); i++) {
            RingtoneItem item = new RingtoneItem();
            // For example "/sdcard/Tunes/a.mp3" gives "a.mp3"; a path with no slash gives
            // lastIndexOf -1 and so keeps the whole string.
            item.name = activity.songPaths.get(i).substring(activity.songPaths.get(i).lastIndexOf('/') + 1);
            item.setPath(activity.songPaths.get(i));
            item.setDuration(activity.formatDuration(activity.songPaths.get(i)));
            activity.items.add(item);
        }
        return null;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onPostExecute(Void result) {

        // The adapter is built only after the list is filled, so the RecyclerView sees every item
        // at once.
        activity.adapter = new RingtoneAdapter(activity, activity.items);
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(activity);
        verticalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activity.recyclerView.setLayoutManager(verticalLayoutManager);
        activity.recyclerView.setAdapter(activity.adapter);
        super.onPostExecute(result);
    }
}
