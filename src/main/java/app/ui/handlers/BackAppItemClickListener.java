/*
 * Opens the link behind a tapped row of BackActivity's app list in whichever installed app handles
 * that URI.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.calsaro.setcallertune.splash_exit.BackActivity;

public class BackAppItemClickListener implements AdapterView.OnItemClickListener {

    public final BackActivity activity;

    public BackAppItemClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Row position indexes straight into the shared static appLinks list, so that list must be
        // in the same order as the adapter's rows and at least as long.
        Uri uri = Uri.parse(BackActivity.appLinks.get(position));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app can view the URI; a toast is shown instead of the
            // activity crashing.
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
