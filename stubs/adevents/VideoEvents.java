// Stand-in for the Google Mobile Ads SDK's video lifecycle callback under a readable name.
package adevents;

import gb.n_2;

public class VideoEvents {
    /** gb.n_2.a_2 whose a() (video end) calls onVideoEnd. */
    public abstract static class AdEventCallback extends n_2.a_2 {
        public void onVideoEnd() {
        }

        @Override
        public void a() {
            onVideoEnd();
        }
    }
}
