/*
 * A plain holder: the constructor stores root, kind and view in final fields without checks, and
 * nothing here reads or derives them.
 */
package views;

import android.view.View;

/**
 * A view binding of a layout with one view besides its root, by kind. Kind 19: layout/item_tag,
 * whose root is the tag's TextView (root and view are the same view).
 */
public final class BoundViews {
    public final View root;
    public final int kind;
    public final View view;

    public BoundViews(View root, int kind, View view) {
        this.root = root;
        this.kind = kind;
        this.view = view;
    }
}
