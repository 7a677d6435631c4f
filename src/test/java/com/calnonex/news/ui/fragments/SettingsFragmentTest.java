/*
 * Tests SettingsFragment inside a launched MainActivity: the text-size spinner and its immediate
 * effect on settings labels and the home tab, the auto-delete switch, the website link, the
 * version line and the clear-cache dialog. Each test skips the intro and first waits until the
 * startup fetch has stored all 24 articles, so the tables and the tag strip are filled. Tabs are
 * switched through the bottom bar, and results are read back from shared preferences, dimension
 * resources, NewsServer's request record and table row counts.
 */
package com.calnonex.news.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.news.R;
import com.calnonex.news.ui.AppRun;
import com.calnonex.news.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;

import app.article.ArticleViewModel;
import binding.FragmentSettingsBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private AppRun app;
    private MainActivity activity;
    private ArticleViewModel vm;

    @Before
    public void start() throws Exception {
        app = new AppRun().introSeen();
        activity = app.launch().get();
        vm = activity.getViewModel();
        // The session's first fetch has stored the news (and with it the tag strip)
        AppRun.idleUntil(() -> Integer.valueOf(24).equals(vm.getActiveTab().getValue()));
    }

    @After
    public void stop() {
        app.close();
    }

    /**
     * Selects the tab through the bottom bar and idles so the navigation commits before the host's
     * current fragment is read.
     */
    private Fragment tab(int id) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(id);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentCont);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private FragmentSettingsBinding settings() {
        // Switches to settings on every call, since homeSizes leaves the home tab showing.
        return ((SettingsFragment) tab(R.id.navigation_settings)).binding;
    }

    private float size(int dimen) {
        // getDimension returns pixels for the test's density, the unit getTextSize uses, so the
        // two compare directly.
        return activity.getResources().getDimension(dimen);
    }

    private int count(String table) {
        return AppRun.count(vm, table);
    }

    // The sizes of the home tab: "all tags", the first tag of the strip, the date line and title of the first (full) card
    private float[] homeSizes() {
        // Switches to the home tab; the strip and the feed need at least one laid-out child, or
        // getChildAt(0) is null.
        HomeFragment home = (HomeFragment) tab(R.id.navigation_home);
        RecyclerView tags = home.binding.tagList;
        RecyclerView news = home.binding.newsRecyclerView;
        return new float[] {home.binding.allTagsText.getTextSize(), ((TextView) tags.getChildAt(0)).getTextSize(),
                ((TextView) news.getChildAt(0).findViewById(R.id.date)).getTextSize(),
                ((TextView) news.getChildAt(0).findViewById(R.id.title)).getTextSize()};
    }

    /**
     * Position 1 picks the larger size and 0 the normal one; the spinner must show the other one
     * first, so calls alternate, starting with 1 from the default normal size.
     */
    private void choose(int position, boolean larger) {
        FragmentSettingsBinding b = settings();
        // The spinner shows the saved size
        assertEquals(1 - position, b.textSizeSpinner.getSelectedItemPosition());
        b.textSizeSpinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The default is the opposite value, so the assertion fails if the key was never written.
        assertEquals(larger, AppRun.prefs().getBoolean("largerFont", !larger));
        float label = size(larger ? R.dimen.text_size_large : R.dimen.text_size);
        assertEquals(label, b.firstLabel.getTextSize(), 0.01f);
        assertEquals(label, b.sixthLabel.getTextSize(), 0.01f);
        assertEquals(size(larger ? R.dimen.caption_size_large : R.dimen.caption_size), b.captionLabel.getTextSize(), 0.01f);
        // The spinner's own selected item view is resized too.
        assertEquals(label, ((TextView) b.textSizeSpinner.getSelectedView()).getTextSize(), 0.01f);
        // Reading the home tab afterwards shows that the new sizes reach it without a relaunch.
        float[] home = homeSizes();
        assertEquals(label, home[0], 0.01f);
        assertEquals(label, home[1], 0.01f);
        assertEquals(size(larger ? R.dimen.large_article_sub : R.dimen.small_article_sub), home[2], 0.01f);
        assertEquals(size(larger ? R.dimen.large_article_title : R.dimen.article_title), home[3], 0.01f);
    }

    @Test
    public void fontSizeIsSavedAndAppliedAtOnceToLabelsTagsAndCards() throws Exception {
        // The home feed the app built from the stored news
        RecyclerView news = ((HomeFragment) tab(R.id.navigation_home)).binding.newsRecyclerView;
        // Cards are laid out asynchronously, so the test waits for at least one before reading
        // sizes.
        AppRun.idleUntil(() -> news.getChildCount() > 0);
        // Before any change the cards use the small date size.
        assertEquals(size(R.dimen.small_article_sub), homeSizes()[2], 0.01f);
        choose(1, true);
        choose(0, false);
    }

    @Test
    public void autoDeleteWebsiteAndVersion() throws Exception {
        FragmentSettingsBinding b = settings();
        // The version line fills in asynchronously, so it is polled.
        AppRun.idleUntil(() -> "Latest 1.7.0, installed 1.6.0".equals(b.versionText.getText().toString()));

        // The switch starts checked; each click is read back with the opposite default, so only a
        // written value passes.
        assertTrue(b.settingSwitch.isChecked());
        b.settingSwitch.performClick();
        assertFalse(AppRun.prefs().getBoolean("autoDelete", true));
        b.settingSwitch.performClick();
        assertTrue(AppRun.prefs().getBoolean("autoDelete", false));

        b.fifthLabel.performClick();
        // With nothing able to handle the link, the click starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://news-site.example/index-hant.html"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a handler for exactly this intent, so the URL here must match the one the
        // fragment builds.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, browser);
        b.fifthLabel.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("news-site.example", started.getData().getHost());
    }

    @Test
    public void clearCacheAsksFirstThenEmptiesTheTablesAndFetchesAgain() throws Exception {
        app.server.publishUpTo(1);
        settings().thirdLabel.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // An absence cannot be polled for, so a short sleep gives any background deletion time to
        // show.
        Thread.sleep(300);
        assertEquals(24, count("news_article"));
        // Only one news request is recorded, the startup fetch; cancelling caused none.
        assertEquals(Arrays.asList(0), app.server.newsBatches());

        settings().thirdLabel.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirming, the tables are emptied and refetched; one published batch gives 6
        // articles.
        AppRun.idleUntil(() -> Integer.valueOf(6).equals(vm.getActiveTab().getValue()));
        assertEquals(Arrays.asList(0, 0), app.server.newsBatches());
        assertEquals(6, count("news_article"));
    }
}
