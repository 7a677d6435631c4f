package app.article;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.ItemHolder;

import app.databinding.ItemGroupBinding;

/**
 * Row holder for an ad row. Its root must be a ConstraintLayout, or the cast fails.
 */
public final class LayoutAdHolder extends ItemHolder {

    public final ItemGroupBinding binding;
    public final ArticleAdapter owner;

    public LayoutAdHolder(final ArticleAdapter owner, final ItemGroupBinding binding) {
        super((ConstraintLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
