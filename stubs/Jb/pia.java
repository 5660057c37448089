// Stand-in for the Google Mobile Ads SDK's ad listener wrapper (obfuscated name kept).
package Jb;

import gb.b_2;

public class pia {
    public final b_2 a;

    public pia(b_2 a) {
        this.a = a;
    }
}
