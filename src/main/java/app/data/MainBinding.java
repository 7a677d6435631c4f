/*
 * Inflates the main activity layout and finds the bottom navigation and the typing view once, so
 * callers reach them through fields. It inflates with no parent, so the inflater does not apply
 * the layout_ attributes of the XML root.
 */
package app.data;

import android.view.LayoutInflater;
import android.view.View;

import com.calnonex.news.R;
import com.calnonex.news.ui.VerticalTypingView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of layout/activity_main.
 */
public final class MainBinding {
    public final View root;
    public final BottomNavigationView navigation;
    public final VerticalTypingView typingView;

    public MainBinding(View root) {
        this.root = root;
        this.navigation = root.findViewById(R.id.navigation);
        this.typingView = root.findViewById(R.id.typingView);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return new MainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
