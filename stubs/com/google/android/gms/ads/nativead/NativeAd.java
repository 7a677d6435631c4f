// Stand-in for play-services-ads' NativeAd (not served here); only the type, for NativeAdView.setNativeAd. The ads stand-ins give its members.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
