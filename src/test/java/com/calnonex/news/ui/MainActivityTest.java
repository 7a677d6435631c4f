package com.calnonex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.calnonex.news.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private AppRun app;

    @Before
    public void start() throws Exception {
        app = new AppRun().introSeen();
    }

    @After
    public void stop() {
        app.close();
    }

    // The tab's fragment now shown in the container, with its view
    private static Fragment shown(MainActivity activity, int tab) {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentCont);
        assertEquals(tab, host.getNavController().getCurrentDestination().getId());
        Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(fragment.getView());
        return fragment;
    }

    @Test
    public void theThreeTabsSwitch() {
        MainActivity activity = app.launch().get();
        BottomNavigationView nav = activity.findViewById(R.id.navigation);
        assertEquals(View.VISIBLE, nav.getVisibility());
        assertEquals(3, nav.getMenu().size());
        assertNotNull(shown(activity, R.id.navigation_home).getView().findViewById(R.id.tagList));

        nav.setSelectedItemId(R.id.navigation_favorites);
        assertNotNull(shown(activity, R.id.navigation_favorites).getView().findViewById(R.id.recyclerView));

        nav.findViewById(R.id.navigation_settings).performClick();
        assertNotNull(shown(activity, R.id.navigation_settings).getView().findViewById(R.id.versionText));

        nav.setSelectedItemId(R.id.navigation_home);
        assertNotNull(shown(activity, R.id.navigation_home).getView().findViewById(R.id.tagList));
    }
}
