// Stands for RecyclerView.LayoutManager's getPosition(View) under its short names, called as a static: the adapter position the view was laid out for.
package r0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class J_2 {
    private J_2() {
    }

    public static int H(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }
}
