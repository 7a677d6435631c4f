// Stand-in for the UMP consent SDK's internal consent-info update (not served here): no consent form is required here, so the update marks the information as allowing ads and reports success.
package E2;

import android.app.Activity;

import com.bumptech.glide.manager.e_2;

import consent.ConsentState;

public final class V_2 implements Runnable {
    public final b_2 manager;
    public final Activity activity;
    public final e_2 params;
    public final ConsentState.OnConsentInfoUpdateSuccessListener onUpdated;
    public final ConsentState.OnConsentInfoUpdateFailureListener onFailed;
    public final int kind;

    public V_2(b_2 manager, Activity activity, e_2 params, ConsentState.OnConsentInfoUpdateSuccessListener onUpdated,
               ConsentState.OnConsentInfoUpdateFailureListener onFailed, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.params = params;
        this.onUpdated = onUpdated;
        this.onFailed = onFailed;
        this.kind = kind;
    }

    /**
     * Always succeeds and ignores params and kind; UMP's update contacts its server and may call
     * the failure listener.
     */
    @Override
    public void run() {
        ((S_2) manager.C.a()).updated = true;
        onUpdated.onConsentInfoUpdateSuccess();
    }
}
