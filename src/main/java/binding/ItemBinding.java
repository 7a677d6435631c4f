/*
 * Looks up the seven views of an article card once by id, so a list row can be refilled without
 * searching its tree again. The class can be extended: ItemSmallBinding passes its own root
 * through this constructor and gets the same fields.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnonex.news.R;

/**
 * View binding of layout/item, the full article card (also the custom-ad card).
 */
public class ItemBinding {
    public final View root;
    public final TextView title;
    public final TextView date;
    public final ImageView image;
    public final TextView summary;
    public final TextView link;
    public final TextView share;
    public final TextView favorite;

    /**
     * Any id missing from the inflated layout leaves its field null rather than throwing.
     */
    public ItemBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.date = root.findViewById(R.id.date);
        this.image = root.findViewById(R.id.image);
        this.summary = root.findViewById(R.id.summary);
        this.link = root.findViewById(R.id.link);
        this.share = root.findViewById(R.id.share);
        this.favorite = root.findViewById(R.id.favorite);
    }

    /** Inflated with the parent's layout parameters, not attached to it. */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemBinding(inflater.inflate(R.layout.item, parent, false));
    }
}
