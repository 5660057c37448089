// Stand-in for the Google Mobile Ads SDK's video controller (obfuscated name kept).
package gb;

public class n_2 {
    /** What a() answers: does the ad hold a video. */
    public boolean hasVideo;
    public a_2 callback;

    /** Registers the video lifecycle callback. */
    public void a(a_2 callback) {
        this.callback = callback;
    }

    public boolean a() {
        return hasVideo;
    }

    /** Video lifecycle callback: a() is called at the video's end. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
