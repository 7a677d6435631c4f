/*
 * Inflates the grouped-article row and keeps its root and title view for the caller to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnonex.news.R;

/**
 * View binding of layout/item_group, the one-line row of a grouped article.
 */
public final class ItemGroupBinding {
    public final View root;
    public final TextView title;

    public ItemGroupBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
    }

    public static ItemGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A RecyclerView row must be inflated with attachToParent false, since the RecyclerView
        // adds the view itself. The parent still supplies the row's layout parameters.
        return new ItemGroupBinding(inflater.inflate(R.layout.item_group, parent, attachToParent));
    }
}
