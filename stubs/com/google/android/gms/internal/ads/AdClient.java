// Stand-in for the Google Mobile Ads SDK's internal client: its factory starts a native ad loader
// builder (AdClient.instance.factory.newAdLoaderBuilder(context, unitId, adapterCreator)).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdClient {
    public static final AdClient instance = new AdClient();
    public final Factory factory = new Factory();

    public static class Factory {
        public AdLoaderBuilder newAdLoaderBuilder(Context context, String adUnitId, AdapterCreator adapterCreator) {
            return new AdLoaderBuilder(adUnitId);
        }
    }
}
