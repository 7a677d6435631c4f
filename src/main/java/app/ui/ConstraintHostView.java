/*
 * Abstract ConstraintLayout that also implements NestedScrollingParent3. Its one constructor
 * passes a null context and null attributes to the superclass.
 */
package app.ui;

import androidx.core.view.NestedScrollingParent3;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintHostView extends ConstraintLayout implements NestedScrollingParent3 {
    public static final int NO_STYLE =
            0;

    protected ConstraintHostView() {
        super(
                /* context= */ null, /* attrs= */ null);
    }
}
