/*
 * Shows a full-screen info page with a width-adaptive banner ad. The back image and the system
 * back key both end in onBackPressed, which sets result code 100 with an intent naming
 * HomeActivity and then finishes.
 */
package com.calsaro.setcallertune;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class InfoActivity extends AppCompatActivity {
    public ImageView backButton;
    public FrameLayout bannerContainer;
    public AdView adView;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.info_layout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new BackClickListener());

        // Google banner ad

        bannerContainer = findViewById(R.id.bannerContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_id));
        bannerContainer.addView(adView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The test device is set on this banner request only.
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();

        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Width in pixels divided by density, truncated to whole units: 720 pixels at density 2.0
        // gives 360.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));

        // Set the ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour; the result is set before finish, which is when a
        // result has to be in place.
        setResult(100, new Intent(this, HomeActivity.class));
        finish();
    }
    
    /**
     * An inner class, so it can call the enclosing activity's onBackPressed; the back image and
     * the system back key then take the same path.
     */
    class BackClickListener implements View.OnClickListener {
        public BackClickListener() {
        }

        @Override
        public final void onClick(View view) {
            InfoActivity.this.onBackPressed();
        }
    }
}
