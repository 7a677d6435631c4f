package app.article;

import binding.ItemBinding;

import recycler.ItemHolder;

/**
 * Row holder for a banner ad, keeping the binding and the adapter that created it.
 */
public final class BannerAdHolder extends ItemHolder {

    public final ItemBinding binding;
    public final ArticleAdapter owner;

    public BannerAdHolder(final ArticleAdapter owner, final ItemBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
