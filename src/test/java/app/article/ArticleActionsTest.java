/*
 * Robolectric tests of what taps on home-feed cards and ads do: opening a custom tab, favouriting,
 * copying and sharing a link, the read and impression times uploaded on stop, and the toast for a
 * server error. Each test launches MainActivity through AppRun, finds the first feed item that
 * matches a predicate, scrolls it onto the screen so it has a view holder, and clicks a view
 * inside it. Rows in the database or the server's upload log appear only after later work, so the
 * tests poll for them with idleUntil. The helpers fetch the list again and idle the main looper on
 * every call, so they always see the current adapter.
 */
package app.article;

import static com.calnonex.news.ui.AppRun.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.news.R;
import com.calnonex.news.model.CustomAd;
import com.calnonex.news.model.DisplayArticle;
import com.calnonex.news.ui.AppRun;
import com.calnonex.news.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;

import java.util.function.IntPredicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

// A tall screen, so an ad and the card below it are on it together whatever their images
@Config(qualifiers = "h900dp")
@RunWith(RobolectricTestRunner.class)
public class ArticleActionsTest {
    private AppRun app;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ArticleViewModel vm;

    @Before
    public void start() throws Exception {
        app = new AppRun().introSeen();
    }

    @After
    public void stop() {
        // An @After method runs even when the test fails, so AppRun's close is never skipped.
        app.close();
    }

    // MainActivity's second launch against the stand-in server: its home feed holds the stored
    // articles and the server's ads
    private void launch() throws Exception {
        controller = app.launchWithAds();
        activity = controller.get();
        vm = activity.getViewModel();
    }

    private RecyclerView list() {
        // Idling the main looper runs pending posts such as adapter updates first, so the lookup
        // sees the current list.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recyclerView);
    }

    private Object item(int position) {
        // Reads the adapter's backing list rather than its views, so it also works for positions
        // that are off screen.
        return ((ArticleAdapter) list().getAdapter()).getItems().get(position);
    }

    // The position of the first item of the feed that is what is wanted, brought on screen
    private int first(IntPredicate wanted) throws InterruptedException {
        int position = 0;
        while (!wanted.test(position)) position++;
        return onScreen(position, 0);
    }

    // Scrolls the item at position to offset pixels below the list's top and waits for the layout
    private int onScreen(int position, int offset) throws InterruptedException {
        ((LinearLayoutManager) list().getLayoutManager()).scrollToPositionWithOffset(position, offset);
        AppRun.untilLater(() -> !list().isLayoutRequested());
        return position;
    }

    // An article on a card of its own (a grouped row has no buttons), with a summary or without
    private boolean card(int position, boolean summary) {
        // Only view type 2 is excluded. Passing true for summary needs a non-empty summary;
        // passing false needs an empty one.
        return item(position) instanceof DisplayArticle && list().getAdapter().getItemViewType(position) != 2
                && summary != TextUtils.isEmpty(((DisplayArticle) item(position)).getSummary());
    }

    private boolean ad(int position) {
        return item(position) instanceof CustomAd;
    }

    // Taps the view of the card at position (the card itself for 0) and returns the card's item
    private Object tap(int position, int view) {
        Object item = item(position);
        // The holder is null unless the position has been brought on screen, which is why every
        // tap follows first() or onScreen().
        RecyclerView.ViewHolder holder = list().findViewHolderForAdapterPosition(position);
        (view == 0 ? holder.itemView : holder.itemView.findViewById(view)).performClick();
        return item;
    }

    private String label(int position, int view) {
        return ((TextView) list().findViewHolderForAdapterPosition(position).itemView.findViewById(view)).getText().toString();
    }

    private int count(String table) {
        return AppRun.count(vm, table);
    }

    private void resumeAfter(long ms) throws InterruptedException {
        // Pausing and stopping, sleeping, then restarting and resuming acts out leaving for the
        // tab and coming back. The sleep of ms is the least duration the app can record.
        controller.pause().stop();
        Thread.sleep(ms);
        controller.restart().resume();
    }

    @Test
    public void openingACardOrAnAdLogsTheVisitWithItsDurationOnReturn() throws Exception {
        launch();
        DisplayArticle article = (DisplayArticle) tap(first(p -> card(p, true)), 0);
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(article.getUrl(), tab.getDataString());
        // The custom-tabs session extra shows the link opens in a Custom Tab, not through a plain
        // view intent.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        resumeAfter(60);
        // The 60 ms that resumeAfter sleeps is why the activity row must carry a duration of at
        // least 60.
        idleUntil(() -> count("article_activity WHERE article_id = " + article.getId() + " AND duration >= 60") == 1);

        CustomAd ad = (CustomAd) tap(first(this::ad), 0);
        // An ad opens its campaign URL, not the URL of an article.
        assertEquals(ad.getCampaign_url(), shadowOf(activity).getNextStartedActivity().getDataString());
        resumeAfter(60);
        idleUntil(() -> count("ad_click WHERE ad_id = " + ad.getId() + " AND duration >= 60") == 1);
    }

    @Test
    public void aFavouriteIsStoredListedInTheFavoritesTabAndRemoved() throws Exception {
        launch();
        int position = first(p -> card(p, true));
        DisplayArticle article = (DisplayArticle) tap(position, R.id.favorite);
        // The button label flips at once, before the database writes that are polled for next.
        assertEquals(activity.getString(R.string.remove_favorite), label(position, R.id.favorite));
        // A favourite is written twice: as its own row and as an activity row with is_favorite
        // set.
        idleUntil(() -> count("favorite_article WHERE article_id = " + article.getId()) == 1
                && count("article_activity WHERE is_favorite AND article_id = " + article.getId()) == 1);

        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_favorites);
        idleUntil(() -> list().getAdapter().getItemCount() == 1);
        assertEquals(article.getId(), ((DisplayArticle) item(0)).getId());
        tap(0, R.id.favorite);
        idleUntil(() -> list().getAdapter().getItemCount() == 0 && count("favorite_article") == 0);
        // vm.favorites is checked only after the wait, once the deletion has gone through.
        assertTrue(vm.favorites.isEmpty());
    }

    @Test
    public void copyAndShareHandTheLinkOnAndAreRecorded() throws Exception {
        launch();
        int position = first(p -> card(p, true));
        DisplayArticle article = (DisplayArticle) tap(position, R.id.link);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(article.getUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying puts the article URL on the clipboard and shows the link_copied toast.
        assertEquals(activity.getString(R.string.link_copied), ShadowToast.getTextOfLatestToast());
        idleUntil(() -> count("article_activity WHERE link_copied AND article_id = " + article.getId()) == 1);

        tap(position, R.id.share);
        // With no app able to take the send intent, sharing shows app_not_found and starts
        // nothing.
        assertEquals(activity.getString(R.string.app_not_found), ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("mail", "mail.Send"));
        // Registering an activity with a text/plain ACTION_SEND filter gives the chooser a target,
        // so the next share starts it.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("mail", "mail.Send"), sendFilter());
        tap(position, R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is share_by formatted with the organization, then the summary, a newline
        // and the URL.
        assertEquals(activity.getString(R.string.share_by, article.getOrganization()) + article.getSummary() + "\n" + article.getUrl(),
                send.getStringExtra(Intent.EXTRA_TEXT));
        // Two rows are expected: the share that found no app was recorded as well as the one that
        // reached the chooser.
        idleUntil(() -> count("article_activity WHERE is_shared AND article_id = " + article.getId()) == 2);
        // A card with no summary shares its title
        DisplayArticle bare = (DisplayArticle) tap(first(p -> card(p, false)), R.id.share);
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_by, bare.getOrganization()) + bare.getTitle() + "\n" + bare.getUrl(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static IntentFilter sendFilter() throws Exception {
        // An implicit intent resolves to an activity only if its filter includes CATEGORY_DEFAULT.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        return filter;
    }

    @Test
    public void readTimesAreWrittenAndEverythingSentOnStop() throws Exception {
        launch();
        // The first ad and the article below it are timed from when they are wholly on screen; a
        // scroll keeps their times, the jump to the end takes them away after over 1010 ms
        int position = onScreen(first(this::ad), 1);
        CustomAd ad = (CustomAd) item(position);
        DisplayArticle read = (DisplayArticle) item(position + 1);
        // 1100 ms is above the 1010 ms checked in the upload, which leaves 90 ms for the scroll
        // and layout steps.
        Thread.sleep(1100);
        list().scrollBy(0, 1);
        onScreen(list().getAdapter().getItemCount() - 1, 0);
        // The stop is what sends the recorded rows; the upload log is empty until then.
        controller.pause().stop();
        idleUntil(() -> !app.server.uploads().isEmpty());
        boolean readTime = false;
        // Any row for the read article with more than 1010 ms passes; other rows in the array are
        // ignored.
        for (JsonElement row : app.server.uploads().get(0).getAsJsonArray("articleActivities")) {
            readTime |= row.getAsJsonObject().get("article_id").getAsLong() == read.getId()
                    && row.getAsJsonObject().get("summary_read_time").getAsLong() > 1010;
        }
        assertTrue(readTime);
        // Only the first impression is checked, and it must be the ad timed above.
        assertEquals(ad.getId(), app.server.uploads().get(0).getAsJsonArray("adImpressions").get(0).getAsJsonObject().get("ad_id").getAsInt());
        // The stop also cuts the stored articles from 24 to 18, the same count the auto-delete
        // leaves in ArticleViewModelTest.
        idleUntil(() -> count("news_article") == 18);
    }

    @Test
    public void aServerErrorReachesTheUserAsAMessage() throws Exception {
        // With the server stopped before launch, the first request fails and its error text goes
        // into getMutableArticles, the same string the toast shows.
        app.server.stop();
        vm = app.launch().get().getViewModel();
        idleUntil(() -> vm.getMutableArticles().getValue() != null);
        assertEquals(vm.getMutableArticles().getValue(), ShadowToast.getTextOfLatestToast());
    }
}
