// Stand-in for the Google Mobile Ads SDK's native ad loader builder (obfuscated name kept): keeps
// the listeners and options it is given; La() builds (the builder is the loader's state).
package Jb;

public class Wia {
    public final String adUnitId;
    public Xb_2 nativeListener;
    public Ea_2 options;
    public pia adListener;

    public Wia(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(Xb_2 nativeListener) {
        this.nativeListener = nativeListener;
    }

    public void a(Ea_2 options) {
        this.options = options;
    }

    public void a(pia adListener) {
        this.adListener = adListener;
    }

    public Wia La() {
        return this;
    }
}
