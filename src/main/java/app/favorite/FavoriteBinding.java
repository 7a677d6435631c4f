/*
 * Inflates the favourites screen and keeps its root and its RecyclerView.
 */
package app.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.news.R;

/**
 * View binding of layout/fragment_favorite.
 */
public final class FavoriteBinding {
    public final View root;
    public final RecyclerView recyclerView;

    public FavoriteBinding(View root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A fragment's onCreateView must pass attachToParent false, since the fragment manager
        // attaches the returned view.
        return new FavoriteBinding(inflater.inflate(R.layout.fragment_favorite, parent, attachToParent));
    }
}
