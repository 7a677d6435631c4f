/*
 * Receives the ad SDK's end-of-initialization callback and does nothing with the status it is
 * given; the empty body is its whole behavior.
 */
package app.article;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * NewsApp's listener for the end of the ads start-up. The app needs nothing from it.
 */
public final class AdsStartListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
