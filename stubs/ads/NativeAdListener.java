// Stand-in for play-services-ads' NativeAd.OnNativeAdLoadedListener (not served here), under the name the app implements.
package ads;

import com.google.android.gms.internal.ads.Db;

public interface NativeAdListener {
    void onAdLoaded(Db ad);
}
