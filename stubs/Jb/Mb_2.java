// Stand-in for the Google Mobile Ads SDK's concrete unified native ad (obfuscated name kept):
// holds the assets it is built with; the SDK never builds one here, a test may.
package Jb;

import gb.n_2;

import java.util.List;

import nativeads.NativeAd;

public class Mb_2 extends NativeAd {
    /** Images; entries are Na_2. */
    public List<?> b;
    /** Icon, or null. */
    public Na_2 c;
    public String headline, body, callToAction, price, store, advertiser;
    public Double stars;
    public n_2 videoController;

    public Mb_2(String headline, String body, String callToAction, Na_2 icon, List<?> images,
                String price, String store, Double stars, String advertiser, n_2 videoController) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon;
        this.b = images;
        this.price = price;
        this.store = store;
        this.stars = stars;
        this.advertiser = advertiser;
        this.videoController = videoController;
    }

    public String a() {
        return advertiser;
    }

    public String b() {
        return body;
    }

    public String c() {
        return callToAction;
    }

    public String d() {
        return headline;
    }

    public String e() {
        return price;
    }

    public Double f() {
        return stars;
    }

    public String g() {
        return store;
    }

    public n_2 h() {
        return videoController;
    }
}
