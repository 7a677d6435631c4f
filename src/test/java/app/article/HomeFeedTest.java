/*
 * Robolectric tests of the home screen as MainActivity shows it: the loading wheel before any
 * articles arrive, the order and view types of cards, where custom and native ads are placed, and
 * filtering through the tag strip. The tests build on AppRun's launches and read the feed through
 * AppRun.feed, reduced to DisplayArticle ids by articleIds. Any assertion that depends on later
 * work polls with idleUntil or untilLater instead of checking once.
 */
package app.article;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.news.R;
import com.calnonex.news.model.CustomAd;
import com.calnonex.news.model.DisplayArticle;
import com.calnonex.news.ui.AppRun;
import com.calnonex.news.ui.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home feed, its tag strip and its ads, from MainActivity's launch against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    private AppRun app;

    @Before
    public void start() throws Exception {
        app = new AppRun().introSeen();
    }

    @After
    public void stop() {
        app.close();
    }

    private static List<Long> articleIds(MainActivity activity) {
        List<Long> ids = new ArrayList<>();
        // Ads and other items are skipped, so the ids can be compared with plain article lists.
        for (Object item : AppRun.feed(activity)) if (item instanceof DisplayArticle) ids.add(((DisplayArticle) item).getId());
        return ids;
    }

    // The launch with every article of the server stored and shown
    private MainActivity launchWithFeed() throws InterruptedException {
        MainActivity activity = app.launch().get();
        // 24 is every article of the four published batches, six in each.
        AppRun.idleUntil(() -> articleIds(activity).size() == 24);
        return activity;
    }

    @Test
    public void spinnerUntilArticlesThenCardsInServerOrder() throws Exception {
        // With nothing published, the first fetch returns empty, which leaves the wheel showing
        // and the list gone.
        app.server.publishUpTo(0);
        MainActivity activity = app.launch().get();
        View wheel = activity.findViewById(R.id.spinningWheel);
        View list = activity.findViewById(R.id.recyclerView);
        AppRun.untilLater(() -> app.server.newsBatches().size() == 1 && wheel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        // The refresh brings the articles
        app.server.publishUpTo(4);
        // FetchNewsTask runs directly on IO rather than waiting for the refresh interval.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> new FetchNewsTask(activity.viewModel).invoke(c));
        AppRun.untilLater(() -> articleIds(activity).size() == 24 && wheel.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.getVisibility());

        List<Long> expected = new ArrayList<>();
        // Ids are the batch times 100 plus 1 to 6: 101 to 106, then 201 to 206, and so on, in that
        // order.
        for (int batch = 1; batch <= 4; batch++) for (int i = 1; i <= 6; i++) expected.add(batch * 100L + i);
        assertEquals(expected, articleIds(activity));
        // 101 scores 94: full card; 102 repeats its group and batch: grouped row; 103 scores 88: small card
        ArticleAdapter adapter = activity.getHomeAdapter();
        assertEquals(asList(0, 2, 1), asList(adapter.getItemViewType(0), adapter.getItemViewType(1), adapter.getItemViewType(2)));
    }

    @Test
    public void customAdsEveryIntervalThenNativeAds() throws Exception {
        // The next start has a token and stored articles: 24 articles every 5 give 4 slots, 2 custom ads
        ActivityController<MainActivity> launch = app.launchWithAds();
        MainActivity activity = launch.get();
        List<Object> feed = AppRun.feed(activity);
        // Each slot follows 5 articles and pushes later items on by one, so slots sit at 5, 11, 17
        // and 23. The custom ads fill the first two slots and native ads the rest.
        assertEquals(28, feed.size());
        assertEquals(1, ((CustomAd) feed.get(5)).getId());
        assertEquals(2, ((CustomAd) feed.get(11)).getId());
        assertTrue(feed.get(17) instanceof NativeAd);
        assertTrue(feed.get(23) instanceof NativeAd);
        // View type 3 is a custom ad and 4 a native ad.
        assertEquals(3, activity.getHomeAdapter().getItemViewType(5));
        assertEquals(4, activity.getHomeAdapter().getItemViewType(23));

        // A rotation keeps the view model's native ads whole for the new activity's feed
        MainActivity rotated = launch.recreate().get();
        // The recreated activity is a new instance whose feed fills later, so it is polled rather
        // than read at once.
        AppRun.idleUntil(() -> AppRun.feed(rotated).stream().anyMatch(item -> item instanceof NativeAd && ((NativeAd) item).e() != null));
    }

    @Test
    public void tagStripByScoreFiltersAndClears() throws Exception {
        MainActivity activity = launchWithFeed();
        RecyclerView tags = activity.findViewById(R.id.tagList);
        // The adapter exists only once the scores arrive, hence the null check; its 11 tags are in
        // score order.
        AppRun.idleUntil(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == 11);
        TagAdapter adapter = (TagAdapter) tags.getAdapter();
        assertEquals(asList("Transport", "Science", "Climate", "City", "Economy", "Health", "Politics", "Sports",
                "Culture", "Technology", "Travel"), adapter.tags);

        // No tag set: "all tags" is highlighted
        TextView allTags = activity.findViewById(R.id.allTagsText);
        assertNotNull(allTags.getBackground());

        // Tapping "Climate" shows its four articles and highlights it
        tags.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppRun.idleUntil(() -> articleIds(activity).equals(asList(106L, 201L, 202L, 304L)));
        TextView tag = (TextView) tags.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(Typeface.BOLD, tag.getTypeface().getStyle());
        // The highlight moves: the chosen tag turns bold and all tags loses its background.
        assertNull(allTags.getBackground());

        // "All tags" brings the whole feed back
        allTags.performClick();
        AppRun.idleUntil(() -> articleIds(activity).size() == 24);
        // A selectedPosition of -1 means no tag is selected.
        assertEquals(-1, adapter.selectedPosition);
        assertNotNull(allTags.getBackground());

        // So does a second tap on Home
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.idleUntil(() -> articleIds(activity).size() == 6);
        BottomNavigationView nav = activity.findViewById(R.id.navigation);
        // Reselecting Home while a tag is set clears the tag rather than scrolling.
        nav.setSelectedItemId(R.id.navigation_home);
        AppRun.idleUntil(() -> articleIds(activity).size() == 24);
        // and with no tag set it scrolls to the top
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollToPosition(20);
        // untilLater waits for the scroll's layout before the first visible position is read.
        AppRun.untilLater(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        nav.setSelectedItemId(R.id.navigation_home);
        AppRun.untilLater(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 0);
    }
}
