/*
 * When the consent information update succeeds, wraps info in a new ConsentHelper, publishes it
 * through the shared Ref.ObjectRef so any code holding the same box can read it, and has it log
 * whether ads may be requested.
 */
package F3;

import android.app.Activity;

import app.article.ConsentHelper;

import consent.ConsentState;

import kotlin.jvm.internal.Ref;

/**
 * Called when the consent information has been updated (HomeFragmentLambda kind 1, the start after
 * the intro). It keeps a ConsentHelper for that information in holder, which then reports whether
 * ads may be requested.
 */
public final class ConsentUpdateCallback implements ConsentState.OnConsentInfoUpdateSuccessListener {
    public final ConsentState info;
    public final Ref.ObjectRef holder;
    public final Activity activity;
    public final int kind;

    public ConsentUpdateCallback(ConsentState info, Ref.ObjectRef holder, Activity activity, int kind) {
        this.info = info;
        this.holder = holder;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentHelper helper = new ConsentHelper(this.info);
        // Stored before logging, so anyone reading holder.element afterwards gets this helper even
        // if the logging call throws.
        this.holder.element = helper;
        helper.logAdsEligibility();
    }
}
