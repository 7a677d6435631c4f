/*
 * Implements ConsentState's failure callback by writing the error's message at warning level under
 * the tag requestConsent, and changes no other state.
 */
package m3;

import android.util.Log;

import consent.ConsentState;

/**
 * Called when the consent information could not be updated (HomeFragmentLambda kind 1): the error
 * is logged and ads stay as the last known consent allows.
 */
public final class ConsentCallback implements ConsentState.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public ConsentCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentState.FormError error) {
        Log.w("requestConsent", error.getMessage());
    }
}
