/*
 * Runs the main tab screen: four image tabs start the ringtone list, favorites, creation and info
 * screens, and each launch is followed by an interstitial if one is ready. onCreate creates and
 * loads the interstitial with HomeAdCallback as its listener, constructs a HomeDataLoader, and
 * wires the tabs to onClick. It then builds a native ad loader whose helper listeners are given
 * this activity. The static loadInterstitialAd and populateNativeAd let code that holds only the
 * activity request another interstitial or fill a native ad view.
 */
package com.calsaro.setcallertune;

import util.AppUtils;

import com.google.android.gms.internal.ads.NativeAdOptionsWrapper;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.UnifiedNativeAdListenerWrapper;
import com.google.android.gms.internal.ads.AdListenerWrapper;

import com.google.android.gms.common.internal.Preconditions;

import data.HomeDataLoader;

import app.screen.helpers.HomeAdAdapter;
import app.screen.helpers.HomeAdCallback;
import app.screen.helpers.HomeAdListener;
import app.screen.helpers.HomeVideoAdapter;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each tab swaps between a plain icon and an onclick icon; onClick sets all four on every
     * handled tap, so only the tapped tab shows its selected image.
     */
    public ImageView ringtoneTab, favoriteTab, creationTab, infoTab;
    /**
     * Created and loaded in onCreate; showInterstitialAd shows it only after it has finished
     * loading.
     */
    public InterstitialAd interstitialAd;
    public LinearLayout bannerContainer;

    /**
     * Sends a fresh request for the activity's interstitial, so interstitialAd must already be
     * assigned, as it is in onCreate.
     */
    public static void loadInterstitialAd(HomeActivity homeActivity) {
        homeActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Prepare the interstitial ad and immediately load it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        // The listener is set before the first load, so the callbacks for that load reach
        // HomeAdCallback.
        interstitialAd.setAdListener(new HomeAdCallback(this));
        loadInterstitialAd(this);

        // Constructed only for what its constructor does with this activity; no reference to it is
        // kept.
        new HomeDataLoader(this);

        bannerContainer = findViewById(R.id.banner_native_ad);
        ringtoneTab = findViewById(R.id.ringtone_tab);
        favoriteTab = findViewById(R.id.favorite_tab);
        creationTab = findViewById(R.id.creation_tab);
        infoTab = findViewById(R.id.info_tab);
        // All four tabs share this activity as their click listener, and onClick tells them apart
        // by view id.
        ringtoneTab.setOnClickListener(this);
        favoriteTab.setOnClickListener(this);
        creationTab.setOnClickListener(this);
        infoTab.setOnClickListener(this);

        // Create native Ad loader and also add click and response listener
        String nativeAdUnitId = getString(R.string.native_unified_id);
        // Guards the context passed to the builder; being this, it always passes.
        Preconditions.checkNotNull(this, "context cannot be null");
        // Same loader assembly as the other screens: each setter's RemoteException is logged and
        // the next steps still run.
        AdLoaderBuilder adLoaderBuilder = AdClient.instance.factory.newAdLoaderBuilder(this, nativeAdUnitId, new AdapterCreator());
        HomeAdListener nativeAdListener = new HomeAdListener(this);
        try {
            adLoaderBuilder.setNativeAdListener(new UnifiedNativeAdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AppUtils.logWarning("Failed to add google native ad listener", e);
        }
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.videoOptions = videoOptions;
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        try {
            adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(nativeAdOptions));
        } catch (RemoteException e) {
            AppUtils.logWarning("Failed to specify native ad options", e);
        }
        HomeAdAdapter adListener = new HomeAdAdapter(this);
        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AppUtils.logWarning("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.build());
        } catch (RemoteException e) {
            // A failed build is logged as an error rather than a warning.
            AppUtils.logError("Failed to build AdLoader.", e);
            adLoader = null;
        }
        // Requests one native ad with a plain request.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    public final void showInterstitialAd() {
        // Shows the interstitial only if it exists and has finished loading; otherwise the tap
        // goes on without an ad, and this method requests no new one.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public final void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // The controller is read from every ad; hasVideoContent then picks the media view or the
        // first image.
        VideoController vc = nativeAd.getVideoController();

        // Register the video lifecycle callbacks.
        vc.setVideoLifecycleCallbacks(new HomeVideoAdapter(this));

        // Both views must exist inside adView's layout; the one not used becomes GONE.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImage = adView.findViewById(R.id.ad_image);

        // Show the media view for video content, otherwise the first image.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImage.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImage);
            mediaView.setVisibility(View.GONE);

            // Only the first image is shown; an ad without images leaves the view empty.
            if (!nativeAd.getImages().isEmpty()) {
                mainImage.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
            }
        }

        // The getters used below return these views cast to TextView, Button, ImageView or
        // RatingBar, so the widgets must have those types.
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

        // Optional assets are hidden when they are missing.
        if (nativeAd.getIcon() == null) {
            // Missing icon, price and store use GONE and collapse, while missing rating and
            // advertiser use INVISIBLE and keep their space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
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
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);


    }

    /**
     * Static form of populateAdView that takes the activity as an argument.
     */
    public static void populateNativeAd(HomeActivity homeActivity, UnifiedNativeAd nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        homeActivity.populateAdView(nativeAd, unifiedNativeAdView);
    }

    @Override
    public void onClick(View view) {
        // Each handled case starts its screen, then tries the interstitial, then sets all four tab
        // icons. The new activity is started before the interstitial is shown.
        switch (view.getId()) {
            case R.id.creation_tab:
                startActivity(new Intent(HomeActivity.this, CreationActivity.class));
                showInterstitialAd();
                ringtoneTab.setImageResource(R.drawable.ic_ringtone);
                creationTab.setImageResource(R.drawable.ic_onclick_create);
                favoriteTab.setImageResource(R.drawable.ic_favorite);
                infoTab.setImageResource(R.drawable.ic_info);
                return;
            case R.id.favorite_tab:
                // Favorites open only with a network. When offline, a toast appears, but the tab
                // still switches to its selected icon.
                if (isNetworkAvailable()) {
                    startActivity(new Intent(this, FavoriteActivity.class));
                    showInterstitialAd();
                } else {
                    Toast.makeText(this, "you are not connected to the internet.", Toast.LENGTH_SHORT).show();
                }
                ringtoneTab.setImageResource(R.drawable.ic_ringtone);
                creationTab.setImageResource(R.drawable.ic_create);
                favoriteTab.setImageResource(R.drawable.ic_onclick_favorite);
                infoTab.setImageResource(R.drawable.ic_info);
                return;
            // The info and creation tabs open without checking the network.
            case R.id.info_tab:
                startActivity(new Intent(this, InfoActivity.class));
                showInterstitialAd();
                ringtoneTab.setImageResource(R.drawable.ic_ringtone);
                creationTab.setImageResource(R.drawable.ic_create);
                favoriteTab.setImageResource(R.drawable.ic_favorite);
                infoTab.setImageResource(R.drawable.ic_onclick_info);
                return;
            case R.id.ringtone_tab:
                // Like favorites, the ringtone list needs a network; offline it only shows the
                // toast and updates the icons.
                if (isNetworkAvailable()) {
                    startActivity(new Intent(this, RingtoneListActivity.class));
                    showInterstitialAd();
                } else {
                    Toast.makeText(this, "you are not connected to the internet.", Toast.LENGTH_SHORT).show();
                }
                ringtoneTab.setImageResource(R.drawable.ic_onclick_ringtone);
                creationTab.setImageResource(R.drawable.ic_create);
                favoriteTab.setImageResource(R.drawable.ic_favorite);
                infoTab.setImageResource(R.drawable.ic_info);
                return;
            // Clicks from any other view change nothing.
            default:
                return;
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and is connected or connecting.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
