// Stand-in for play-services-ads' NativeAd (not served here), with the members the app calls under the names it calls them.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    /** The advertiser name, or null. */
    public abstract String b();

    /** The body text, or null. */
    public abstract String c();

    /** The call-to-action text, or null. */
    public abstract String d();

    /** The headline. */
    public abstract String e();

    /** The icon, or null. */
    public abstract Image f();

    /** The media content, or null. */
    public abstract MediaContent g();

    /** The price, or null. */
    public abstract String h();

    /** The star rating, or null. */
    public abstract Double j();

    /** The store name, or null. */
    public abstract String k();

    public abstract void destroy();

    /** An image asset; y is its drawable. */
    public static class Image {
        public Drawable y;
    }
}
