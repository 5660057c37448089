/*
 * Start screen. onCreate shows the stored app list, starts a backend fetch on another thread and
 * preloads an interstitial. It also builds and sends a native ad request. parseSplashJson swaps
 * the static appNames and appLinks for new lists, and updateAppList posts a fresh adapter to the
 * UI thread. Buttons and list rows get listener classes, while static helpers here
 * (onStorageReady, onInternetAvailable, onExitConfirmed and the ad accessors) take the activity as
 * an argument. A second back press asks for confirmation.
 */
package com.calsaro.setcallertune.splash_exit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.calsaro.setcallertune.HomeActivity;
import com.calsaro.setcallertune.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import com.google.android.gms.internal.ads.NativeAdOptionsWrapper;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.UnifiedNativeAdListenerWrapper;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.common.internal.Preconditions;
import adapters.AppListAdapter;
import app.ui.handlers.InternetCheckClickListener;
import app.ui.handlers.MainAdCallback;
import app.ui.handlers.MainEmptyAdCallback;
import app.ui.handlers.MainVideoAdapter;
import app.ui.handlers.MainExitDialogListener;
import app.ui.handlers.MainItemClickListener;
import app.ui.handlers.MainResetTask;
import app.ui.handlers.MainSetAdapterTask;
import app.ui.handlers.NativeAdLoadedListener;
import app.ui.handlers.RefreshClickListener;
import app.ui.handlers.SplashRequestTask;
import app.ui.handlers.StoragePermissionClickListener;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import util.AppUtils;
import util.Prefs;

/**
 * Start screen: the maker's other apps (stored list first, then the backend's), Start (opens Home
 * with the storage permission), privacy policy, refresh, a native ad, and the double-back exit.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static, so the helpers and handler classes share the current lists; parseSplashJson swaps in
     * new objects rather than clearing these.
     */
    public static ArrayList<String> appNames = new ArrayList<>();
    public static ArrayList<String> appLinks = new ArrayList<>();
    public ListView listView;
    /**
     * Set by the first back press; while it is true, a back press shows the exit dialog instead of
     * the toast.
     */
    public boolean backPressed;
    public InterstitialAd interstitialAd;
    /**
     * Exposed through the static getAdPlaceholder and getAdContainer accessors.
     */
    public View adPlaceholder;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.app_list);
        listView.setOnItemClickListener(new MainItemClickListener(this));
        // onRequestPermissionsResult below calls onStorageReady when the grant arrives.
        findViewById(R.id.start_button).setOnClickListener(new StoragePermissionClickListener(this));
        findViewById(R.id.privacy_button).setOnClickListener(new InternetCheckClickListener(this));
        findViewById(R.id.refresh_button).setOnClickListener(new RefreshClickListener(this));
        adPlaceholder = findViewById(R.id.ad_placeholder);
        adContainer = findViewById(R.id.native_ad_container);

        // The stored list shows at once; the backend's replaces it when it arrives.
        parseSplashJson();
        updateAppList(this);
        // refresh starts the backend request on its own thread, so onCreate does not wait for the
        // network.
        refresh();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        interstitialAd.setAdListener(new MainAdCallback(this));
        // Starts the first interstitial load, so one may be ready by the time Start is pressed.
        onInterstitialClosed(this);

        // Native ad loader, as on the home screen.
        Preconditions.checkNotNull(this, "context cannot be null");
        // The builder is tied to this activity and to the native_unified_id ad unit.
        AdLoaderBuilder adLoaderBuilder = AdClient.instance.factory.newAdLoaderBuilder(this, getString(R.string.native_unified_id), new AdapterCreator());
        try {
            adLoaderBuilder.setNativeAdListener(new UnifiedNativeAdListenerWrapper(new NativeAdLoadedListener(this)));
            NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
            // Default video options are attached to the native options.
            nativeAdOptionsBuilder.videoOptions = new VideoOptions.Builder().build();
            adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(nativeAdOptionsBuilder.build()));
            adLoaderBuilder.setAdListener(new AdListenerWrapper(new MainEmptyAdCallback(this)));
            // The request is sent only after the listener, the options and the ad listener are all
            // set on the builder.
            new AdLoader(this, adLoaderBuilder.build()).loadAd(new AdRequest.Builder().build());
        } catch (RemoteException e) {
            // If any builder step throws, the error is logged and no native ad is requested on
            // this screen.
            AppUtils.logError("Failed to build AdLoader.", e);
        }
    }

    public static Prefs getPrefs(MainActivity activity) {
        // Creates a new Prefs wrapper on each call; nothing is cached.
        return new Prefs(activity);
    }

    /** Replaces the lists with the stored splash1_json (new lists, so a shown adapter keeps its own). */
    public void parseSplashJson() {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> links = new ArrayList<>();
        getPrefs(this).readAppList("splash1_json", names, links);
        appNames = names;
        appLinks = links;
    }

    /** Shows appNames; callable from any thread. */
    public static void updateAppList(MainActivity activity) {
        // The adapter is built on the calling thread over the appNames list current at that
        // moment; only setting it is posted to the UI thread.
        activity.runOnUiThread(new MainSetAdapterTask(activity, new AppListAdapter(activity, appNames)));
    }

    /** Fetches the app list from the backend on a new thread. */
    public void refresh() {
        new Thread(new SplashRequestTask(this)).start();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when no network is active, which counts as offline; a
        // network that is still connecting counts as available.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static void onInternetAvailable(MainActivity activity) {
        activity.startActivity(new Intent(activity, WebActivity.class));
    }

    /** Opens the home screen, then shows the interstitial over it when one has loaded. */
    public static void onStorageReady(MainActivity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        // When no interstitial has loaded yet, the home screen opens without an ad.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Home opens only for request code 3 with the first permission granted. A denial, or an
        // empty result as when the request is cancelled, leaves the user on this screen.
        if (requestCode == 3 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onStorageReady(this);
        }
    }

    /** Loads a new interstitial (also the first one, from onCreate). */
    public static void onInterstitialClosed(MainActivity activity) {
        // Each load uses a fresh default AdRequest.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        if (backPressed) {
            // A press while backPressed is set asks to confirm. "Yes" goes to
            // MainExitDialogListener; "No" only closes the dialog and leaves backPressed set.
            new AlertDialog.Builder(this)
                    .setMessage("Do you want to exit?")
                    .setPositiveButton("Yes", new MainExitDialogListener(this))
                    .setNegativeButton("No", null)
                    .show();
            return;
        }
        backPressed = true;
        Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
        // MainResetTask is posted to run 2000 ms later on the main thread. super.onBackPressed is
        // not called on either path, so back never closes this screen directly.
        new Handler(Looper.getMainLooper()).postDelayed(new MainResetTask(this), 2000);
    }

    public static void onExitConfirmed(MainActivity activity) {
        activity.startActivity(new Intent(activity, BackActivity.class));
        // Finishing this screen means back from BackActivity does not return here.
        activity.finish();
    }

    public static View getAdPlaceholder(MainActivity activity) {
        return activity.adPlaceholder;
    }

    public static FrameLayout getAdContainer(MainActivity activity) {
        return activity.adContainer;
    }

    /** Fills the native ad layout with the ad's assets, as the home screen does. */
    public static void populateNativeAdView(MainActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        VideoController vc = nativeAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new MainVideoAdapter(activity));

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImage = adView.findViewById(R.id.ad_image);
        // Media view for video content, otherwise the first image.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            // Only one of the media view and the image view is registered and shown; the other is
            // hidden with GONE.
            mainImage.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImage);
            mediaView.setVisibility(View.GONE);
            // An ad with no images leaves the image view registered but empty.
            if (!nativeAd.getImages().isEmpty()) {
                mainImage.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
            }
        }

        // Each asset view is registered with the ad view before setNativeAd binds the ad at the
        // end.
        adView.setHeadlineView(adView.findViewById(R.id.ad_title));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // Optional assets are hidden when missing.
        if (nativeAd.getIcon() == null) {
            // Icon, price and store collapse with GONE when missing, while stars and advertiser
            // below use INVISIBLE and keep their space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called last, once every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }
}
