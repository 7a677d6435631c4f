// Stand-in for RecyclerView.Adapter under the first commit's short name: the real Adapter of ItemHolders; observable stands for its change observable, notifyRangeChanged for notifyItemRangeChanged.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
    public final Changes observable = new Changes(this);

    public static final class Changes {
        public final RecyclerView.Adapter<?> adapter;

        public Changes(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public void notifyRangeChanged(int positionStart, int itemCount) {
            adapter.notifyItemRangeChanged(positionStart, itemCount);
        }
    }
}
