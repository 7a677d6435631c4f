// Stand-in for material's RadialViewGroup (m: its protected updateLayoutParams).
package com.google.android.material.timepicker;

public abstract class e_2 {
    public abstract void m();
}
