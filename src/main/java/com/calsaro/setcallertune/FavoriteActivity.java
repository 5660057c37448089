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

import gb.d_2;
import gb.n_2;
import gb.o_2;

import ib.c_2;
import ib.j_2;

/**
 * Shows the favorites held in FavoriteDatabase in a vertical list, with a native ad in its own
 * container.
 */
public class FavoriteActivity extends AppCompatActivity {
    public FavoriteAdapter adapter;
    public RecyclerView recyclerView;
    public FrameLayout nativeAdContainer;
    public FavoriteDatabase favoriteStore;

    /**
     * Fills the native ad layout with the ad's assets, then attaches the ad to the view. The
     * layout must contain every id looked up below.
     */
    public final void populateAdView(j_2 nativeAd, UnifiedNativeAdView adView) {

        n_2 vc = nativeAd.h();

        // Register the video lifecycle callbacks.
        vc.a(new FavoriteVideoAdapter(this));

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImage = adView.findViewById(R.id.ad_image);

        // Show the media view for video content, otherwise the first image.
        if (vc.a()) {
            adView.setMediaView(mediaView);
            mainImage.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImage);
            mediaView.setVisibility(View.GONE);

            // Only the first image is shown; an ad without images leaves the view empty.
            if (!((Mb_2) nativeAd).b.isEmpty()) {
                mainImage.setImageDrawable(((Na_2) ((Mb_2) nativeAd).b.get(0)).b);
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

        // INVISIBLE keeps the rating's space, while GONE above collapses icon, price and store.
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
     * The layout manager below gets its orientation as the literal 1 instead of the named
     * constant, which lint reports as a wrong constant.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.favorite_layout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        favoriteStore = new FavoriteDatabase(this);
        // The store is opened before its favorites are read. The adapter also keeps a reference to
        // the store.
        favoriteStore.open();
        recyclerView = findViewById(R.id.favorite_recyclerView);
        adapter = new FavoriteAdapter(this, favoriteStore.getFavorites(), favoriteStore);
        // 1 is the vertical orientation; false keeps the normal, non-reversed item order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        linearLayoutManager.i(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        nativeAdContainer = findViewById(R.id.native_ad_container);
        String nativeAdUnitId = getString(R.string.native_unified_id);
        O_2.a(this, "context cannot be null");
        Wia adLoaderBuilder = Oia.a.c.a(this, nativeAdUnitId, new Se());
        FavoriteAdListener nativeAdListener = new FavoriteAdListener(this);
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
        FavoriteAdAdapter adListener = new FavoriteAdAdapter(this);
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

    @Override
    public void onDestroy() {
        favoriteStore.close();
        super.onDestroy();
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
    public static FrameLayout getNativeAdContainer(FavoriteActivity favoriteActivity) {
        return favoriteActivity.nativeAdContainer;
    }

    /**
     * Static form that forwards to populateAdView.
     */
    public static void populateNativeAd(FavoriteActivity favoriteActivity, j_2 nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        favoriteActivity.populateAdView(nativeAd, unifiedNativeAdView);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A connection still being set up counts as available. No active network gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
