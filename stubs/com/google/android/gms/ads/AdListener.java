// Stand-in for the Google Mobile Ads SDK's ad listener: every callback does nothing unless
// overridden; nothing calls them since no ad is ever served.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
