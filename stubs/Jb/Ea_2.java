// Stand-in for the Google Mobile Ads SDK's native ad options wrapper (obfuscated name kept).
package Jb;

import ib.c_2;

public class Ea_2 {
    public final c_2 a;

    public Ea_2(c_2 a) {
        this.a = a;
    }
}
