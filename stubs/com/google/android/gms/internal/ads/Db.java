// Stand-in for play-services-ads' loaded native ad (its NativeAd implementation, not served here): a plain ad with a headline and no optional assets.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public final class Db extends NativeAd {
    private String headline;

    public Db(String headline) {
        this.headline = headline;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public Image f() {
        return null;
    }

    @Override
    public MediaContent g() {
        return null;
    }

    @Override
    public String h() {
        return null;
    }

    @Override
    public Double j() {
        return null;
    }

    @Override
    public String k() {
        return null;
    }

    @Override
    public void destroy() {
        // Its assets are released: a destroyed ad shows no headline
        headline = null;
    }
}
