package com.calsaro.setcallertune.splash_exit;

import android.os.Bundle;
import android.widget.ListView;

import com.calsaro.setcallertune.R;

import java.util.ArrayList;

import adapters.AppListAdapter;
import app.ui.handlers.BackAdCallback;
import app.ui.handlers.BackAppItemClickListener;
import app.ui.handlers.ExitRequestTask;
import app.ui.handlers.ExitToMainClickListener;
import app.ui.handlers.SetAdapterTask;
import app.ui.handlers.ThankYouClickListener;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import util.Prefs;

/**
 * Exit screen: the maker's other apps (stored exit_json first, then the backend's), "No" back to
 * the start screen, "Yes" to the thank-you screen with an interstitial.
 */
public class BackActivity extends AppCompatActivity {

    public static ArrayList<String> appNames = new ArrayList<>();
    public static ArrayList<String> appLinks = new ArrayList<>();
    public ListView listView;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        listView = findViewById(R.id.exit_app_list);
        listView.setOnItemClickListener(new BackAppItemClickListener(this));
        findViewById(R.id.no_button).setOnClickListener(new ExitToMainClickListener(this));
        findViewById(R.id.yes_button).setOnClickListener(new ThankYouClickListener(this));

        parseExitJson();
        updateAppList(this);
        new Thread(new ExitRequestTask(this)).start();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        interstitialAd.setAdListener(new BackAdCallback(this));
        onInterstitialClosed(this);
    }

    public static Prefs getPrefs(BackActivity activity) {
        return new Prefs(activity);
    }

    /** Replaces the lists with the stored exit_json (new lists, so a shown adapter keeps its own). */
    public void parseExitJson() {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> links = new ArrayList<>();
        getPrefs(this).readAppList("exit_json", names, links);
        appNames = names;
        appLinks = links;
    }

    /** Shows appNames; callable from any thread. */
    public static void updateAppList(BackActivity activity) {
        activity.runOnUiThread(new SetAdapterTask(activity, new AppListAdapter(activity, appNames)));
    }

    /** Shows the interstitial over the thank-you screen when one has loaded, and leaves. */
    public static void onThankYouStarted(BackActivity activity) {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
        activity.finish();
    }

    /** Loads a new interstitial (also the first one, from onCreate). */
    public static void onInterstitialClosed(BackActivity activity) {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
