/*
 * Inflates the home screen and finds its app bar, all-tags label, tag strip, feed and loading
 * wheel once. The extra fields are not looked up again. Each points at an object already found, so
 * the screen holds only two RecyclerViews.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.news.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of layout/fragment_home: the tag strip in the app bar, the feed and the loading
 * wheel over it. The wheel is a com.calnonex.news.ui.SpinningWheel; its users cast it.
 */
public final class HomeFragmentBinding {
    public final View root;
    public final AppBarLayout appBar;
    public final TextView allTagsText;
    public final RecyclerView tagList;
    public final RecyclerView recyclerView;
    /**
     * Typed as View, so callers must cast it before using it as the wheel.
     */
    public final View spinningWheel;
    // The feed and the tag strip under the other names their callers use
    public final RecyclerView newsRecyclerView;
    public final RecyclerView newsList;
    public final RecyclerView rv;

    public HomeFragmentBinding(View root) {
        this.root = root;
        this.appBar = root.findViewById(R.id.appBar);
        this.allTagsText = root.findViewById(R.id.allTagsText);
        this.tagList = root.findViewById(R.id.tagList);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.spinningWheel = root.findViewById(R.id.spinningWheel);
        // This is the same object as recyclerView, so an adapter or scroll set through
        // newsRecyclerView, newsList or recyclerView acts on the one feed list.
        this.newsRecyclerView = this.recyclerView;
        this.newsList = this.recyclerView;
        // rv is the tag strip, not the feed.
        this.rv = this.tagList;
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new HomeFragmentBinding(inflater.inflate(R.layout.fragment_home, parent, attachToParent));
    }
}
