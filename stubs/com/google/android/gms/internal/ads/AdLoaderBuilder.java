// Stand-in for the Google Mobile Ads SDK's internal native ad loader builder: keeps the listeners
// and options it is given; build() builds (the builder is the loader's state). Its calls cross to
// the SDK's service, so each may throw RemoteException.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class AdLoaderBuilder {
    public final String adUnitId;
    public UnifiedNativeAdListenerWrapper nativeListener;
    public NativeAdOptionsWrapper options;
    public AdListenerWrapper adListener;

    public AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(UnifiedNativeAdListenerWrapper nativeListener) throws RemoteException {
        this.nativeListener = nativeListener;
    }

    public void setNativeAdOptions(NativeAdOptionsWrapper options) throws RemoteException {
        this.options = options;
    }

    public void setAdListener(AdListenerWrapper adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public AdLoaderBuilder build() throws RemoteException {
        return this;
    }
}
