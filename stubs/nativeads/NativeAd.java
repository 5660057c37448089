// Stand-in for the Google Mobile Ads SDK's unified native ad under a readable name.
package nativeads;

import ib.j_2;

public abstract class NativeAd extends j_2 {
    /** j_2.a_2 whose a(ad) calls onNativeAdLoaded. */
    public interface NativeAdListener extends j_2.a_2 {
        void onNativeAdLoaded(NativeAd ad);

        @Override
        default void a(j_2 ad) {
            onNativeAdLoaded((NativeAd) ad);
        }
    }
}
