// Stand-in for the Google Mobile Ads SDK's client factory (obfuscated name kept):
// Oia.a.c.a(context, unitId, se) starts a native ad loader builder.
package Jb;

import android.content.Context;

public class Oia {
    public static final Oia a = new Oia();
    public final Builders c = new Builders();

    public static class Builders {
        public Wia a(Context context, String adUnitId, Se se) {
            return new Wia(adUnitId);
        }
    }
}
