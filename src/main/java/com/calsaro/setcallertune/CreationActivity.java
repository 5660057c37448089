package com.calsaro.setcallertune;

import util.AppUtils;

import Jb.Ea_2;
import Jb.Mb_2;
import Jb.Na_2;
import Jb.Oia;
import Jb.Se;
import Jb.Wia;
import Jb.Xb_2;
import Jb.pia;

import U.O_2;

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

import gb.d_2;
import gb.e_2;
import gb.f_2;
import gb.n_2;
import gb.o_2;

import ib.c_2;
import ib.j_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists song paths from AppUtils through LoadRingtonesTask, with an adaptive banner and a native
 * ad below. Every view and ad is set up only once song paths were obtained.
 */
public class CreationActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ArrayList<RingtoneItem> items;
    public RingtoneAdapter adapter;
    public ArrayList<String> songPaths;
    public FrameLayout nativeAdContainer;
    public FrameLayout bannerContainer;
    public f_2 bannerAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creation_layout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        recyclerView = findViewById(R.id.creation_recycerview);
        items = new ArrayList<>();
        // Starts as an empty list so the catch below has a non-null list to test.
        songPaths = new ArrayList<>();
        try {
            songPaths = AppUtils.getSongPaths();
        }catch (NullPointerException e){
            // If getSongPaths throws, the assignment never happened and songPaths is still the
            // empty list from above. So this branch always shows the toast and leaves onCreate
            // before the task, banner and native ad are set up.
            if(songPaths.isEmpty()){
                Toast.makeText(this,"No data Found...",Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Reached only when getSongPaths returned without throwing.
        new LoadRingtonesTask(this).execute();




        // Google banner ad

        bannerContainer = findViewById(R.id.bannerContainer);
        // The view is added to the container first; its size and request are set further down.
        bannerAdView = new f_2(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_id));
        bannerContainer.addView(bannerAdView);


        d_2.a_2 adRequestBuilder = new d_2.a_2();
        adRequestBuilder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        d_2 adRequest = adRequestBuilder.a();

        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // density is physical pixels per dp, so dividing a pixel width by it gives a width in dp.
        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The cast truncates. A 1080 px screen at density 2.625 gives 411.43, which becomes 411
        // dp.
        int adWidth = (int) (adWidthPixels / density);

        // The width passed here is in dp, not pixels.
        e_2 adSize = e_2.a(this, adWidth);

        // Set the ad size on the ad view.
        bannerAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        bannerAdView.a(adRequest);



        // Create native Ad loader and also add click and response listener

        nativeAdContainer = findViewById(R.id.native_ad_container);
        String nativeAdUnitId = getString(R.string.native_unified_id);
        O_2.a(this, "context cannot be null");
        Wia adLoaderBuilder = Oia.a.c.a(this, nativeAdUnitId, new Se());
        CreationAdListener nativeAdListener = new CreationAdListener(this);
        try {
            // Keeps the RemoteException catch below valid.
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.a(new Xb_2(nativeAdListener));
        } catch (RemoteException e) {
            AppUtils.logWarning("Failed to add google native ad listener", e);
        }
        o_2 videoOptions = new o_2.a_2().a();
        c_2.a_2 nativeAdOptionsBuilder = new c_2.a_2();
        nativeAdOptionsBuilder.e = videoOptions;
        c_2 nativeAdOptions = nativeAdOptionsBuilder.a();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.a(new Ea_2(nativeAdOptions));
        } catch (RemoteException e) {
            AppUtils.logWarning("Failed to specify native ad options", e);
        }
        CreationAdAdapter adListener = new CreationAdAdapter(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.a(new pia(adListener));
        } catch (RemoteException e) {
            AppUtils.logWarning("Failed to set AdListener.", e);
        }
        gb.c_2 adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = new gb.c_2(this, adLoaderBuilder.La());
        } catch (RemoteException e) {
            AppUtils.logError("Failed to build AdLoader.", e);
            adLoader = null;
        }

        adLoader.a(new d_2.a_2().a());

    }

    // for native ad we need some methods
    public final void populateAdView(j_2 nativeAd, UnifiedNativeAdView adView) {
        n_2 vc = nativeAd.h();

        // Register the video lifecycle callbacks.
        vc.a(new CreationVideoAdapter(this));


        MediaView mediaView = (MediaView)adView.findViewById(R.id.ad_media);
        ImageView imageView=(ImageView)adView.findViewById(R.id.ad_image);
        // Show the media view for video content, otherwise the first image.
        if (vc.a()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);

            // Only the first image is shown; an ad without images leaves the view empty.
            if (!((Mb_2) nativeAd).b.isEmpty()) {
                imageView.setImageDrawable(((Na_2) ((Mb_2) nativeAd).b.get(0)).b);
            }
        }

        // The getters used below return the views registered here, so registration must come
        // first.
        adView.setHeadlineView(adView.findViewById(R.id.ad_title));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAd.c());

        // Optional assets are hidden when they are missing.
        Mb_2 unifiedAd = (Mb_2) nativeAd;
        if (unifiedAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedAd.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }

        if (nativeAd.g() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.g());
        }

        // INVISIBLE keeps the rating's space in the layout, while GONE above collapses icon, price
        // and store.
        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);


    }

    /**
     * The argument is passed to MediaPlayer as a data source, so it is a path or URI, not a
     * duration. Returns minutes and seconds, each padded to two digits.
     */
    public String formatDuration(String duration) {
        MediaPlayer player=new MediaPlayer();
        try {
            player.setDataSource(duration);
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // A player that failed to prepare has no length to read.
            player.release();
            return "";
        }
        // Integer division drops the milliseconds: 185999 ms gives 185 s.
        final int sec=player.getDuration()/1000;
        // Released before formatting, so the player is freed on every path that reaches here.
        player.release();
        final int qw=sec/60;
        final int er=sec%60;
        // 185 s gives "03:05". %02d pads but does not cap, so 6000 s gives "100:00".
        return String.format(Locale.getDefault(),"%02d", qw)+":"+String.format(Locale.getDefault(),"%02d",er);
    }

    /**
     * The signature matches what an android:onClick layout attribute requires; the view is not
     * used.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    /**
     * Static form that takes the activity explicitly and exposes the native ad container.
     */
    public static FrameLayout getNativeAdContainer(CreationActivity creationActivity) {
        return creationActivity.nativeAdContainer;
    }

    /**
     * Static form that forwards to populateAdView.
     */
    public static void populateNativeAd(CreationActivity creationActivity, j_2 nativeAd, UnifiedNativeAdView unifiedNativeAdView) {

        creationActivity.populateAdView(nativeAd, unifiedNativeAdView);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A connection still being set up counts as available. No active network gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
