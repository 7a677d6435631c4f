// The package-private members of material's SideSheetBehavior that the settling step calls: i its drag helper (null when none), s setStateInternal.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public final class SideSheetMembers {
    private SideSheetMembers() {
    }

    public static ViewDragHelper i(SideSheetBehavior<?> behavior) {
        return behavior.getViewDragHelper();
    }

    public static void s(SideSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
