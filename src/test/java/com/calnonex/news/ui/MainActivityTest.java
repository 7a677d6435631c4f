/*
 * Launches MainActivity with native graphics on a fixed 360 by 640 dp xhdpi screen, each test with
 * a fresh AppRun that is closed afterwards. One test plays the intro on a first start and checks
 * that the tab bar and feed appear only when it ends; one starts within twelve hours, skips the
 * intro and switches the three tabs; one checks the first tab's badge count and its timeout. shown
 * waits for navigation to settle, while frame, screen and texts turn the window into a PNG and a
 * line of visible text.
 */
package com.calnonex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.calnonex.news.R;
import com.calnonex.news.ui.badge.JelloBadgeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * MainActivity launched from the manifest against the stand-in news server. Also the README's start
 * command: it saves a screenshot of the intro and of each tab under target/screens/ and prints what
 * each shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {
    private AppRun app;

    @Before
    public void start() throws Exception {
        app = new AppRun();
    }

    @After
    public void stop() {
        app.close();
    }

    // The tab's fragment now shown in the container, with its view
    private static Fragment shown(MainActivity activity, int tab) {
        // Idles first so a pending navigation commits before the destination is read.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentCont);
        // tab is a destination id; the tests pass the bottom menu ids, which the graph uses as
        // destination ids.
        assertEquals(tab, host.getNavController().getCurrentDestination().getId());
        Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(fragment.getView());
        return fragment;
    }

    // Draws the window as a frame does: Robolectric draws none of its own
    private static Bitmap frame(MainActivity activity) {
        View window = activity.getWindow().getDecorView();
        // The decor view must already be laid out: createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Saves a frame as target/screens/<name>.png and prints what it shows
    private static void screen(MainActivity activity, String name, String shows) throws IOException {
        Bitmap bitmap = frame(activity);
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + name + " (" + file + "): " + shows);
    }

    // The texts shown in a view, in order
    private static String texts(View view) {
        StringBuilder shown = new StringBuilder();
        // Each visible, non-empty TextView adds " | " and its text, which is why callers can drop
        // the first three characters.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append(" | ").append(((TextView) view).getText());
        }
        // Children are visited depth first in child order; a hidden group adds nothing, since
        // isShown is false for it.
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return shown.toString();
    }

    private static String typed(char[] text, int index) {
        // index is the last typed position, so index + 1 characters are quoted: "Hello" with index
        // 1 gives He in quotes, and index -1 gives an empty pair of quotes.
        return "\"" + new String(text, 0, index + 1) + "\"";
    }

    @Test
    public void theIntroPlaysOnAFirstStartThenTheBarShowsAndTheFeedStarts() throws Exception {
        MainActivity activity = app.launch().get();
        VerticalTypingView intro = activity.findViewById(R.id.typingView);
        View bar = activity.findViewById(R.id.navigation);
        View home = shown(activity, R.id.navigation_home).getView();
        View tags = home.findViewById(R.id.tagList);
        View feed = home.findViewById(R.id.recyclerView);
        int[] done = {0};
        // observeForever delivers a value already set at once, so done[0] staying 0 below shows
        // none was set yet.
        activity.viewModel.getAnimationDoneLiveData().observeForever(value -> done[0]++);
        // The first start itself stores the intro time, within the last minute.
        assertTrue(AppRun.prefs().getLong("animationLastSeen", -1) > System.currentTimeMillis() - 60_000);

        // Eight steps in: the first text typed, the second begun; the bar and the feed wait
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8 * intro.animationDuration));
        screen(activity, "intro", "typed " + typed(intro.primaryChars, intro.primaryIndex) + " and "
                + typed(intro.secondaryChars, intro.secondaryIndex) + " so far; no bar yet");
        // primaryIndex at its last position means the first text is complete; the second index
        // sits strictly inside its text.
        assertEquals(intro.primaryChars.length - 1, intro.primaryIndex);
        assertTrue(intro.secondaryIndex >= 0 && intro.secondaryIndex < intro.secondaryChars.length - 1);
        assertEquals(View.GONE, bar.getVisibility());
        assertTrue(intro.isShown() && done[0] == 0);
        ViewGroup screen = (ViewGroup) intro.getParent(); // the intro is drawn over the tabs
        // A higher child index is drawn later, so the intro sits over the fragment container.
        assertTrue(screen.indexOfChild(intro) > screen.indexOfChild(activity.findViewById(R.id.fragmentCont)));

        // Both texts typed: the next frame calls the done listener, once; the intro goes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two draws, each followed by idle for what it posts, show the done listener fires once
        // even when more than one frame follows the end.
        for (int i = 0; i < 2; i++) {
            frame(activity);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(intro.secondaryChars.length - 1, intro.secondaryIndex);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, intro.getVisibility());
        // The tag strip and feed become visible asynchronously once the intro is gone, so they are
        // polled.
        AppRun.idleUntil(() -> tags.isShown() && feed.isShown());
        assertEquals(1, done[0]);
    }

    @Test
    public void withinTwelveHoursTheIntroIsSkippedAndTheThreeTabsSwitch() throws Exception {
        long seen = System.currentTimeMillis() - 11 * 60 * 60 * 1000L;
        AppRun.prefs().edit().putLong("animationLastSeen", seen).commit();
        MainActivity activity = app.launch().get();
        BottomNavigationView nav = activity.findViewById(R.id.navigation);
        assertEquals(View.GONE, activity.findViewById(R.id.typingView).getVisibility());
        assertEquals(View.VISIBLE, nav.getVisibility());
        assertEquals(seen, AppRun.prefs().getLong("animationLastSeen", -1));
        assertEquals(3, nav.getMenu().size());

        View home = shown(activity, R.id.navigation_home).getView();
        AppRun.idleUntil(() -> home.findViewById(R.id.recyclerView).isShown() && home.findViewById(R.id.tagList).isShown());
        AppRun.idleUntil(() -> activity.getHomeAdapter().getItemCount() > 0);
        screen(activity, "home", activity.getHomeAdapter().getItemCount() + " feed items, badge "
                + activity.badge.number + texts(home));

        // Favorites is reached through setSelectedItemId and settings below through a click on the
        // item view, so both paths are covered.
        nav.setSelectedItemId(R.id.navigation_favorites);
        View favorites = shown(activity, R.id.navigation_favorites).getView();
        assertNotNull(favorites.findViewById(R.id.recyclerView));
        screen(activity, "favorites", activity.getFavoriteAdapter().getItemCount() + " favourites" + texts(favorites));

        nav.findViewById(R.id.navigation_settings).performClick();
        View settings = shown(activity, R.id.navigation_settings).getView();
        assertNotNull(settings.findViewById(R.id.versionText));
        // substring(3) drops the leading " | "; it throws if the settings tab shows no text.
        screen(activity, "settings", texts(settings).substring(3));

        nav.setSelectedItemId(R.id.navigation_home);
        assertTrue(shown(activity, R.id.navigation_home).getView().findViewById(R.id.tagList).isShown());
    }

    @Test
    public void theBadgeOnTheFirstTabShowsTheCountOfNewlyFetchedArticles() throws Exception {
        app.server.publishUpTo(3); // 18 of the 24 articles
        MainActivity activity = app.introSeen().launch().get();
        JelloBadgeView badge = activity.badge;
        BottomNavigationView nav = activity.findViewById(R.id.navigation);
        // Child 0 of the bar is its menu view and that view's child 0 the first item, so the badge
        // sits inside the first tab.
        assertSame(((ViewGroup) nav.getChildAt(0)).getChildAt(0), badge.getParent());

        AppRun.idleUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(18, badge.number);
        // Refreshed every 3 s, ten times, then the count goes back to 0 and the badge goes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // Thirty-one seconds: ten refreshes 3 s apart make 30, plus one second of margin.
        assertEquals(View.GONE, badge.getVisibility());
        // The active-tab value tracks the count the badge shows, so it reads 0 once the badge is
        // gone.
        assertEquals(Integer.valueOf(0), activity.viewModel.getActiveTab().getValue());
    }
}
