/*
 * Sets up a full-screen list screen backed by song paths from AppUtils, with a width-adaptive
 * banner and a native ad, and formats tone lengths as minutes and seconds. onCreate reads the song
 * paths and hands this activity to LoadRingtonesTask. It then starts the banner request and builds
 * a native ad loader whose listeners are helper objects given this activity. The static
 * getNativeAdContainer and populateNativeAd let code that holds only an activity reference reach
 * the container field and populateAdView.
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

import adapters.RingtoneAdapter;

import app.screen.helpers.CreationAdAdapter;
import app.screen.helpers.CreationAdListener;
import app.screen.helpers.CreationVideoAdapter;
import app.screen.helpers.LoadRingtonesTask;
import app.screen.helpers.RingtoneItem;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class CreationActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Created empty in onCreate; nothing in this class adds to it.
     */
    public ArrayList<RingtoneItem> items;
    public RingtoneAdapter adapter;
    /**
     * Starts as an empty list so the empty check in onCreate's catch block has a list to test;
     * replaced by the result of AppUtils.getSongPaths when that call returns.
     */
    public ArrayList<String> songPaths;
    public FrameLayout nativeAdContainer;
    public FrameLayout bannerContainer;
    public AdView bannerAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creation_layout);
        // Hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        recyclerView = findViewById(R.id.creation_recycerview);
        items = new ArrayList<>();
        songPaths = new ArrayList<>();
        // If getSongPaths throws NullPointerException, the assignment never happens, so songPaths
        // is still the empty list created just above. The check is then true, and onCreate returns
        // after the toast without starting the task or any ads. A normal return, even an empty
        // list, carries on.
        try {
            songPaths = AppUtils.getSongPaths();
        }catch (NullPointerException e){
            if(songPaths.isEmpty()){
                Toast.makeText(this,"No data Found...",Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Starts the ringtone loading task with this activity; it is reached only when the song
        // paths were obtained without the exception above.
        new LoadRingtonesTask(this).execute();




        // Google banner ad

        bannerContainer = findViewById(R.id.bannerContainer);
        // The banner is created in code and added to the container first; its size is set before
        // loadAd, because an AdView needs a size before it can load.
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_id));
        bannerContainer.addView(bannerAdView);


        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The test device is added to this banner request only; the native ad request below is
        // built without it.
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();

        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts the screen width from pixels to density-independent pixels, truncating: 1080
        // pixels at density 3.0 gives 360, and at density 2.75 gives 392 (392.7 cut down).
        int adWidth = (int) (adWidthPixels / density);

        // The anchored adaptive size spans that full width, for the orientation the screen is in
        // when onCreate runs.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Set the ad size on the ad view.
        bannerAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        bannerAdView.loadAd(adRequest);



        // Create native Ad loader and also add click and response listener

        nativeAdContainer = findViewById(R.id.native_ad_container);
        String nativeAdUnitId = getString(R.string.native_unified_id);
        // Guards the context passed to the builder factory; since the argument is this, the check
        // always passes.
        Preconditions.checkNotNull(this, "context cannot be null");
        // The builder comes from the ads library's shared factory and is bound to the native unit
        // id read from resources.
        AdLoaderBuilder adLoaderBuilder = AdClient.instance.factory.newAdLoaderBuilder(this, nativeAdUnitId, new AdapterCreator());
        CreationAdListener nativeAdListener = new CreationAdListener(this);
        // Each builder call may throw RemoteException. Each is caught and logged on its own, so a
        // failed step leaves that one setting unset while the later steps and the build still run.
        try {
            adLoaderBuilder.setNativeAdListener(new UnifiedNativeAdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AppUtils.logWarning("Failed to add google native ad listener", e);
        }
        // Default video options are stored through the builder's field rather than a setter, then
        // wrapped into the native ad options.
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.videoOptions = videoOptions;
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        try {
            adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(nativeAdOptions));
        } catch (RemoteException e) {
            AppUtils.logWarning("Failed to specify native ad options", e);
        }
        // CreationAdListener fills the unified native ad listener role; this second helper fills
        // the general ad listener role.
        CreationAdAdapter adListener = new CreationAdAdapter(this);
        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AppUtils.logWarning("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // A failed build is logged as an error, not as a warning like the setter failures.
            adLoader = new AdLoader(this, adLoaderBuilder.build());
        } catch (RemoteException e) {
            AppUtils.logError("Failed to build AdLoader.", e);
            adLoader = null;
        }

        // Requests one native ad with a plain request, without the banner's test device.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    // for native ad we need some methods
    public final void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Fills a native ad layout from a loaded ad. Video callbacks are registered first, then
        // either the media view or the image view is chosen. The asset views are registered and
        // filled next, and setNativeAd runs last, so the ad is attached only after every asset
        // view is in place.
        VideoController vc = nativeAd.getVideoController();

        // Register the video lifecycle callbacks.
        vc.setVideoLifecycleCallbacks(new CreationVideoAdapter(this));


        // Both views are looked up inside adView, so the layout it carries must contain ad_media
        // and ad_image; one is used and the other becomes GONE.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView imageView = adView.findViewById(R.id.ad_image);
        // Show the media view for video content, otherwise the first image.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);

            // Only the first image is shown; an ad without images leaves the view empty.
            if (!nativeAd.getImages().isEmpty()) {
                imageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
            }
        }

        // Registering each asset view tells the ad view which child shows which asset. The getters
        // below return these same views cast to TextView, Button, ImageView or RatingBar, so the
        // layout's widgets must have those types.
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
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Price and store collapse with GONE when missing, like the icon. Star rating and
        // advertiser below use INVISIBLE instead and keep their space in the layout.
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

        // A missing rating leaves a blank gap of the bar's size; a rating of 4.5 is passed to the
        // bar as 4.5f.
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
     * Reads the length of the tone at the path or URI. Returns minutes and seconds, each padded
     * to two digits.
     */
    public String formatDuration(String path) {
        // prepare is synchronous, so this call blocks its thread while the file at the path is
        // opened and read.
        MediaPlayer player=new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // A player that failed to prepare has no length to read.
            player.release();
            return "";
        }
        // Milliseconds are cut to whole seconds, and the player is released before formatting. For
        // example, 185,400 ms gives 185 s, which is 3 min and 5 s and is returned as 03:05.
        // Minutes are not wrapped into hours, so 6,000 s gives 100:00.
        final int sec=player.getDuration()/1000;
        player.release();
        final int min=sec/60;
        final int remainder=sec%60;
        return String.format(Locale.getDefault(),"%02d", min)+":"+String.format(Locale.getDefault(),"%02d",remainder);
    }

    /**
     * The single View parameter matches the signature Android requires for a handler named in a
     * layout's onClick attribute.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    /**
     * Static form of a field read, taking the activity explicitly.
     */
    public static FrameLayout getNativeAdContainer(CreationActivity creationActivity) {
        return creationActivity.nativeAdContainer;
    }

    /**
     * Static form of populateAdView that takes the activity as an argument.
     */
    public static void populateNativeAd(CreationActivity creationActivity, UnifiedNativeAd nativeAd, UnifiedNativeAdView unifiedNativeAdView) {

        creationActivity.populateAdView(nativeAd, unifiedNativeAdView);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and is connected or still connecting; no active
        // network gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
