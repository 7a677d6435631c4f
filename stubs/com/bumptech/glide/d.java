// Stands for kotlin.ResultKt.throwOnFailure(Object), which R8 moved into a class of this name.
package com.bumptech.glide;

import kotlin.ResultKt;

public final class d {
    private d() {
    }

    public static void x(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
