// Stand-in for the Google Mobile Ads SDK's native-ad-loaded listener holder (obfuscated name kept).
package Jb;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class Xb_2 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public Xb_2(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a) {
        this.a = a;
    }
}
