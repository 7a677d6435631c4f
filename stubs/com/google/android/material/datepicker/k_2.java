// Stand-in for material's MaterialDatePicker (S: its private getDateSelector).
package com.google.android.material.datepicker;

public abstract class k_2<S> {
    public abstract Object S();
}
