// Stand-in for the Google Mobile Ads SDK's banner view (obfuscated name kept): an empty frame;
// a load is accepted and nothing is ever served.
package gb;

import android.content.Context;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout {
    public String adUnitId;
    public e_2 adSize;

    public f_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad for the request: dropped, no ad arrives. */
    public void a(d_2 request) {
    }
}
