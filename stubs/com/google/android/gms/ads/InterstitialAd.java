// Stand-in for the Google Mobile Ads SDK's interstitial ad: nothing is ever served, so it is
// never loaded; loads are only counted.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    /** Number of load calls so far. */
    public int loads;
    public String adUnitId;
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Is an ad loaded: never. */
    public boolean isLoaded() {
        return false;
    }

    public void loadAd(AdRequest request) {
        loads++;
    }

    /** Shows the ad: there is none. */
    public void show() {
    }
}
