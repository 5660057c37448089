/*
 * Runnable that attaches a prepared AppListAdapter to MainActivity's list view; as a Runnable it
 * can be posted to the UI thread, where views must be changed.
 */
package app.ui.handlers;

import com.calsaro.setcallertune.splash_exit.MainActivity;

import adapters.AppListAdapter;

public class MainSetAdapterTask implements Runnable {

    public final MainActivity activity;
    public final AppListAdapter adapter;

    public MainSetAdapterTask(MainActivity activity, AppListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        activity.listView.setAdapter(adapter);
    }
}
