package app.article;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.ItemHolder;

import views.BoundViews;

/**
 * Row holder for an ad row. Its root must be a ConstraintLayout, or the cast fails.
 */
public final class LayoutAdHolder extends ItemHolder {

    public final BoundViews binding;
    public final ArticleAdapter owner;

    public LayoutAdHolder(final ArticleAdapter owner, final BoundViews binding) {
        super((ConstraintLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
