// Stand-in for the Google Mobile Ads SDK's video controller.
package com.google.android.gms.ads;

public class VideoController {
    /** What hasVideoContent() answers. */
    public boolean hasVideo;
    public VideoLifecycleCallbacks callback;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callback) {
        this.callback = callback;
    }

    public boolean hasVideoContent() {
        return hasVideo;
    }

    /** Video lifecycle callback: onVideoEnd() is called at the video's end. */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
