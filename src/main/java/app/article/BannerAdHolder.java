/*
 * Row holder for a banner ad item: the binding's root becomes the item view, and the owning
 * adapter is kept.
 */
package app.article;

import binding.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerAdHolder extends RecyclerView.ViewHolder {

    public final ItemBinding binding;
    public final ArticleAdapter owner;

    public BannerAdHolder(final ArticleAdapter owner, final ItemBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
