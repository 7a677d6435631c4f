/*
 * Row holder built on an item-group binding; its root is cast to ConstraintLayout to serve as the
 * item view, so a root of any other type fails the cast. The owning adapter is kept.
 */
package app.article;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemGroupBinding;

public final class LayoutAdHolder extends RecyclerView.ViewHolder {

    public final ItemGroupBinding binding;
    public final ArticleAdapter owner;

    public LayoutAdHolder(final ArticleAdapter owner, final ItemGroupBinding binding) {
        super((ConstraintLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
