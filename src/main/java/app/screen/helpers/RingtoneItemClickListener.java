/*
 * Opens the clicked ringtone through RingtoneListActivity.openRingtone with the item's path and
 * name, reaching the activity through the adapter that created the listener.
 */
package app.screen.helpers;

import android.view.View;

import com.calsaro.setcallertune.RingtoneListActivity;

public class RingtoneItemClickListener implements View.OnClickListener {

    public final RingtoneListActivity.RingtoneListAdapter owner;
    public final RingtoneItem item;

    public RingtoneItemClickListener(RingtoneListActivity.RingtoneListAdapter owner, RingtoneItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        RingtoneListActivity activity = owner.activity;
        RingtoneListActivity.openRingtone(activity, item.path, item.name);
    }
}
