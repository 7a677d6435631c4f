/*
 * Inflates the small article card and reuses ItemBinding's lookups on it, so item_small must use
 * the same view ids as the full card, or those fields are null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnonex.news.R;

import binding.ItemBinding;

/**
 * View binding of layout/item_small, the small article card: the views of the full card.
 */
public final class ItemSmallBinding extends ItemBinding {

    public ItemSmallBinding(View root) {
        super(root);
    }

    public static ItemSmallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemSmallBinding(inflater.inflate(R.layout.item_small, parent, attachToParent));
    }
}
