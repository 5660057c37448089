// Stand-in for the Google Mobile Ads SDK's ad listener wrapper (obfuscated name kept).
package Jb;

import com.google.android.gms.ads.AdListener;

public class pia {
    public final AdListener a;

    public pia(AdListener a) {
        this.a = a;
    }
}
