// Stand-in for the Google Mobile Ads SDK's native ad loader: a load is accepted and nothing
// arrives. The last loader that loaded is kept so a test can reach the listeners the screen
// registered (last.builder.nativeListener.listener).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdLoaderBuilder;

public class AdLoader {
    public static AdLoader last;
    public final AdLoaderBuilder builder;

    public AdLoader(Context context, AdLoaderBuilder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        last = this;
    }
}
