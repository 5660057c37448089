// Stand-in for the Google Mobile Ads SDK's native-ad-loaded listener holder (obfuscated name kept).
package Jb;

import ib.j_2;

public class Xb_2 {
    public final j_2.a_2 a;

    public Xb_2(j_2.a_2 a) {
        this.a = a;
    }
}
