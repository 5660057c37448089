// Stand-in for the Google Mobile Ads SDK's native ad loader (obfuscated name kept): a load is
// accepted and nothing arrives. The last loader that loaded is kept so a test can reach the
// listeners the screen registered (last.builder.nativeListener.a).
package gb;

import android.content.Context;

import Jb.Wia;

public class c_2 {
    public static c_2 last;
    public final Wia builder;

    public c_2(Context context, Wia builder) {
        this.builder = builder;
    }

    public void a(d_2 request) {
        last = this;
    }
}
