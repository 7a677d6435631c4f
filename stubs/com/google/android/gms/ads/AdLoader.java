// Stand-in for play-services-ads' AdLoader (not served here): each loadAd answers with one plain native ad, delivered on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.NativeAdListener;

import com.google.android.gms.internal.ads.Db;

public final class AdLoader {
    private final NativeAdListener listener;

    private AdLoader(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new Db("Test ad")));
    }

    public static final class Builder {
        private NativeAdListener listener;

        /**
         * Drops the context and ad unit, which the real builder uses to address every request it
         * builds.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
