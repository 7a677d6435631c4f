/*
 * Wraps a consent state and, when asked, writes a debug log line only if that state reports that
 * ads may be requested; otherwise it does nothing.
 */
package app.article;

import android.util.Log;

import com.calnonex.news.ui.MainActivity;

import consent.ConsentState;

public final class ConsentHelper {

    public final ConsentState consentInformation;

    public ConsentHelper(final ConsentState consentInformation) {
        this.consentInformation = consentInformation;
    }

    public final void logAdsEligibility() {
        final int token = MainActivity.requestCode;
        final ConsentState consentInformation = this.consentInformation;
        if (consentInformation.canRequestAds()) {
            Log.d("requestConsent", "canRequestAds");
        }
    }
}
