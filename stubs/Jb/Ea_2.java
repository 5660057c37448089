// Stand-in for the Google Mobile Ads SDK's native ad options wrapper (obfuscated name kept).
package Jb;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class Ea_2 {
    public final NativeAdOptions a;

    public Ea_2(NativeAdOptions a) {
        this.a = a;
    }
}
