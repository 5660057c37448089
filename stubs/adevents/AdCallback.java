// Stand-in for the Google Mobile Ads SDK's ad listener under readable names: the obfuscated
// callbacks of gb.b_2 call these.
package adevents;

import gb.b_2;

public abstract class AdCallback extends b_2 {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    @Override
    public void a() {
        onAdClosed();
    }

    @Override
    public void a(int errorCode) {
        onAdFailedToLoad(errorCode);
    }

    @Override
    public void d() {
        onAdOpened();
    }

    @Override
    public void e() {
        onAdLoaded();
    }
}
