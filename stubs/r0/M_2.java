// Stand-in for RecyclerView.OnScrollListener under its short name: the real listener, b receiving onScrolled.
package r0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class M_2 extends RecyclerView.OnScrollListener {
    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}
