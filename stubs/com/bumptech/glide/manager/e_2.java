// Stand-in for a minified name that stands for two library pieces: the UMP consent SDK's ConsentRequestParameters (the constructor, HomeFragmentLambda) and navigation-runtime's restricted NavBackStackEntry factory (a, SettingsLambda).
package com.bumptech.glide.manager;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import navigation.BackStackEntry;
import navigation.NavDestination;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    public static BackStackEntry a(Context context, NavDestination destination, Bundle arguments,
                                   Lifecycle.State hostLifecycleState, Object viewModel) {
        // Always throws here, whereas navigation's factory builds and returns a new back-stack
        // entry.
        throw new UnsupportedOperationException("navigation internal: not available here");
    }
}
