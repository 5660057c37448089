// Stand-in for the Google Mobile Ads SDK's native ad options and builder (obfuscated names kept).
package ib;

import gb.o_2;

public class c_2 {
    public final o_2 videoOptions;

    public c_2(o_2 videoOptions) {
        this.videoOptions = videoOptions;
    }

    /** Builder: field e holds the video options, a() builds. */
    public static class a_2 {
        public o_2 e;

        public c_2 a() {
            return new c_2(e);
        }
    }
}
