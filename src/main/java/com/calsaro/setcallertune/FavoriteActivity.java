/*
 * Shows stored favorites in a vertical list and a native ad on a full-screen page. onCreate opens
 * a FavoriteDatabase and passes both its favorites and the database itself to FavoriteAdapter. The
 * database stays open until onDestroy closes it. The native ad loader is assembled as on the other
 * screens, with FavoriteAdListener and FavoriteAdAdapter given this activity. The static
 * getNativeAdContainer and populateNativeAd expose the container field and populateAdView to code
 * that holds only an activity reference.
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

import adapters.FavoriteAdapter;

import data.FavoriteDatabase;

import app.screen.helpers.FavoriteAdAdapter;
import app.screen.helpers.FavoriteAdListener;
import app.screen.helpers.FavoriteVideoAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class FavoriteActivity extends AppCompatActivity {
    public FavoriteAdapter adapter;
    public RecyclerView recyclerView;
    public FrameLayout nativeAdContainer;
    /**
     * Opened in onCreate and closed in onDestroy; the adapter is given this same instance, which
     * is open only between those two calls.
     */
    public FavoriteDatabase favoriteStore;

    /**
     * Binds a loaded native ad to a layout. The image or media slot is chosen from the video
     * controller, each asset view is registered and filled or hidden, and setNativeAd comes last
     * so that every asset view is in place before the ad is attached.
     */
    public final void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // The controller is taken from every ad; hasVideoContent below decides between the media
        // view and the static image.
        VideoController vc = nativeAd.getVideoController();

        // Register the video lifecycle callbacks.
        vc.setVideoLifecycleCallbacks(new FavoriteVideoAdapter(this));

        // Both views are found inside adView, so the layout must hold ad_media and ad_image; the
        // unused one becomes GONE.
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
        // RatingBar, so the layout's widgets must be of those types.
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
            // GONE removes the icon, price and store from the layout when missing, while rating
            // and advertiser use INVISIBLE and keep their space.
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

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.favorite_layout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The database must be opened before getFavorites is called for the adapter; the favorites
        // are read once, when the adapter is made.
        favoriteStore = new FavoriteDatabase(this);
        favoriteStore.open();
        recyclerView = findViewById(R.id.favorite_recyclerView);
        adapter = new FavoriteAdapter(this, favoriteStore.getFavorites(), favoriteStore);
        // Vertical and not reversed; the next line sets the same orientation again.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        nativeAdContainer = findViewById(R.id.native_ad_container);
        String nativeAdUnitId = getString(R.string.native_unified_id);
        // Guards the context given to the builder; as it is this, the check always passes.
        Preconditions.checkNotNull(this, "context cannot be null");
        // Same loader assembly as the other screens. Each setter's RemoteException is logged and
        // the remaining steps still run.
        AdLoaderBuilder adLoaderBuilder = AdClient.instance.factory.newAdLoaderBuilder(this, nativeAdUnitId, new AdapterCreator());
        FavoriteAdListener nativeAdListener = new FavoriteAdListener(this);
        try {
            adLoaderBuilder.setNativeAdListener(new UnifiedNativeAdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AppUtils.logWarning("Failed to add google native ad listener", e);
        }
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        // Default video options go in through the builder's field and are wrapped before being
        // handed to the loader builder.
        nativeAdOptionsBuilder.videoOptions = videoOptions;
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        try {
            adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(nativeAdOptions));
        } catch (RemoteException e) {
            AppUtils.logWarning("Failed to specify native ad options", e);
        }
        FavoriteAdAdapter adListener = new FavoriteAdAdapter(this);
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

    @Override
    public void onDestroy() {
        // Closes the database before super.onDestroy, pairing the open in onCreate.
        favoriteStore.close();
        super.onDestroy();
    }

    /**
     * The single View parameter matches the signature Android requires for a handler named in a
     * layout's onClick attribute.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    public static FrameLayout getNativeAdContainer(FavoriteActivity favoriteActivity) {
        return favoriteActivity.nativeAdContainer;
    }

    /**
     * Static form of populateAdView that takes the activity as an argument.
     */
    public static void populateNativeAd(FavoriteActivity favoriteActivity, UnifiedNativeAd nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        favoriteActivity.populateAdView(nativeAd, unifiedNativeAdView);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and is connected or connecting; with no active
        // network the result is false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
