// The package-private members of material's SideSheetBehavior that the settling step calls: i its drag helper (as R.e_2, null when none), s setStateInternal.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public final class SideSheetMembers {
    private SideSheetMembers() {
    }

    public static R.e_2 i(SideSheetBehavior<?> behavior) {
        ViewDragHelper helper = behavior.getViewDragHelper();
        return helper == null ? null : new R.e_2(helper);
    }

    public static void s(SideSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
