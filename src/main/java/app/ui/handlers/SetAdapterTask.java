/*
 * Runnable that attaches a prepared AppListAdapter to BackActivity's list view; as a Runnable it
 * can be posted to the UI thread, where views must be changed.
 */
package app.ui.handlers;

import com.calsaro.setcallertune.splash_exit.BackActivity;

import adapters.AppListAdapter;

public class SetAdapterTask implements Runnable {

    public final BackActivity activity;
    public final AppListAdapter adapter;

    public SetAdapterTask(BackActivity activity, AppListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        activity.listView.setAdapter(adapter);
    }
}
