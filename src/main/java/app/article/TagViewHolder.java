package app.article;

import android.widget.TextView;

import recycler.ItemHolder;

import views.BoundViews;

/**
 * Holder whose root view is a TextView that shows one tag.
 */
public final class TagViewHolder extends ItemHolder {

    public final BoundViews binding;

    public TagViewHolder(final BoundViews binding) {
        super((TextView) binding.root);
        this.binding = binding;
    }
}
