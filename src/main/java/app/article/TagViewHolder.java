/*
 * Holder for one tag row; the binding's TextView root becomes the item view, and the binding is
 * kept for later binds.
 */
package app.article;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import views.BoundViews;

public final class TagViewHolder extends RecyclerView.ViewHolder {

    public final BoundViews binding;

    public TagViewHolder(final BoundViews binding) {
        super((TextView) binding.root);
        this.binding = binding;
    }
}
