/*
 * Tests ArticleViewModel's network and database work directly, without an activity: registration,
 * fetching, uploads, refresh, ads, auto-delete and clearing the cache. Each test starts its own
 * server, points ApiClient at it, and builds the view model through a fresh ViewModelStore.
 * Suspend members run to completion through run(). Results are read either with raw SQL through
 * query and count, or by polling LiveData with idleUntil when the work posts back later.
 */
package app.article;

import static java.util.Arrays.asList;
import static com.calnonex.news.ui.AppRun.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calnonex.news.R;
import com.calnonex.news.model.ApiToken;
import com.google.gson.JsonObject;


import api.ApiClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private NewsServer server;
    private ArticleViewModel vm;
    private SupportSQLiteDatabase sql;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and url() reports the port it chose.
        server = NewsServer.start(0);
        ApiClient.INSTANCE.setBaseUrl(server.url());
        // A factory of its own: getInstance keeps the first test's application
        vm = new ViewModelProvider(new ViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(app)).get(ArticleViewModel.class);
        // This is the view model's own writable database, so raw SQL sees and changes the rows it
        // uses.
        sql = vm.database.getOpenHelper().getWritableDatabase();
    }

    @After
    public void stop() {
        server.stop();
    }

    // Runs a suspend member to its end on IO, where MainActivity launches them
    private static void run(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> call) throws InterruptedException {
        // runBlocking holds the test thread until the suspend call returns. Work that the call
        // launches elsewhere is not waited for; idleUntil covers that.
        BuildersKt.runBlocking(Dispatchers.getIO(), call);
    }

    private void register() throws InterruptedException {
        run((scope, c) -> vm.registerUserAsync(c));
    }

    private String query(String select) {
        try (Cursor cursor = sql.query(select)) {
            // Returns the first column of the first row as a string, or null when there are no
            // rows; try-with-resources closes the cursor.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private int count(String table) {
        return Integer.parseInt(query("SELECT COUNT(*) FROM " + table));
    }

    private boolean fetched(int articles) {
        // Integer.equals returns false for a null value, so this can be polled before anything has
        // been posted.
        return Integer.valueOf(articles).equals(vm.getActiveTab().getValue());
    }

    @Test
    public void registrationStoresTheServersKeyAndIsMadeOnce() throws Exception {
        register();
        // The stored token must be exactly the one key the server issued.
        assertEquals(asList(query("SELECT token FROM ApiToken")), asList(server.keys().keySet().toArray()));
        // A second registration while a token is stored makes no new request: the server still
        // holds one key and the table one row.
        register();
        assertEquals(1, server.keys().size());
        assertEquals(1, count("ApiToken"));
    }

    @Test
    public void fetchStoresArticlesWithTagsThenAsksOnlyForNewerBatches() throws Exception {
        // Publishing up to batch 1 exposes 6 articles, 7 tags and 9 tag joins.
        server.publishUpTo(1);
        register();
        idleUntil(() -> fetched(6));
        assertEquals(6, count("news_article"));
        assertEquals(7, count("tag"));
        assertEquals(9, count("news_article_tag_join"));
        assertEquals("Transport", query("SELECT tagName FROM news_article_tag_join WHERE articleId = 102"));

        // newsBatches holds one entry per news request, 0 and then 1. The entry is the highest
        // batch already stored. fetched(18) matches the 18 articles of batches 2 to 4.
        server.publishUpTo(Integer.MAX_VALUE);
        run((scope, c) -> new FetchNewsTask(vm).invoke(c));
        idleUntil(() -> fetched(18));
        assertEquals(asList(0, 1), server.newsBatches());
        assertEquals(24, count("news_article"));
    }

    @Test
    public void errorsReachTheUserAndA401DropsTheToken() throws Exception {
        // The planted token means registration makes no request of its own, so the fetch that
        // follows presents an unknown key and gets 401.
        run((scope, c) -> {
            vm.database.apiTokenDao().insert(new ApiToken("not-issued"));
            return vm.registerUserAsync(c);
        });
        idleUntil(() -> count("ApiToken") == 0);
        // The message is error_message formatted with the status code and its reason.
        idleUntil(() -> app.getString(R.string.error_message, 401, "Unauthorized").equals(vm.getMutableArticles().getValue()));

        server.stop();
        register();
        // With the server down, the failure is a connection error whose class name shows up in the
        // message, and no token is stored.
        idleUntil(() -> vm.getMutableArticles().getValue().contains("ConnectException"));
        assertNull(query("SELECT token FROM ApiToken"));
    }

    @Test
    public void uploadReachesTheServerAndEmptiesTheTablesOnlyOnSuccess() throws Exception {
        register();
        String[] rows = {"INSERT INTO ad_click (timestamp, duration, ad_id) VALUES (1, 2, 3)",
                "INSERT INTO ad_impression (timestamp, duration, ad_id) VALUES (4, 5, 6)",
                "INSERT INTO article_activity (timestamp, duration, article_id, link_copied, is_shared, is_favorite, summary_read_time) VALUES (7, 8, 9, 1, 0, 0, 10)"};
        for (String row : rows) sql.execSQL(row);
        run((scope, c) -> vm.sendSearchLogs(c));
        JsonObject upload = server.uploads().get(0);
        assertEquals(3, upload.getAsJsonArray("adClicks").get(0).getAsJsonObject().get("ad_id").getAsInt());
        assertEquals(6, upload.getAsJsonArray("adImpressions").get(0).getAsJsonObject().get("ad_id").getAsInt());
        assertEquals(9, upload.getAsJsonArray("articleActivities").get(0).getAsJsonObject().get("article_id").getAsInt());
        // A successful send leaves all three tables empty.
        assertEquals(0, count("ad_click") + count("ad_impression") + count("article_activity"));

        for (String row : rows) sql.execSQL(row);
        server.stop();
        run((scope, c) -> vm.sendSearchLogs(c));
        // With the server down, the same three rows stay in place, so a failed upload loses
        // nothing.
        assertEquals(3, count("ad_click") + count("ad_impression") + count("article_activity"));
    }

    @Test
    public void refreshFetchesOnlyWhenTheLastUpdateIsOlderThanTheInterval() throws Exception {
        register();
        idleUntil(() -> fetched(24));
        run((scope, c) -> new RefreshCoroutine(vm, null).invoke(scope, c));
        // Moving the stored time back by the interval plus 1000 ms makes the next refresh due. The
        // refresh run just before, right after the fetch, sent no request.
        sql.execSQL("UPDATE LastUpdateTime SET time = ?", new Object[] {System.currentTimeMillis() - vm.refreshIntervalMs - 1000});
        run((scope, c) -> new RefreshCoroutine(vm, null).invoke(scope, c));
        idleUntil(() -> server.newsBatches().size() == 2);
        // The pause gives any extra request time to arrive, so the list below proves there were
        // exactly two.
        Thread.sleep(300);
        // 0 is the first fetch; 4 is the refresh, asking after the four stored batches.
        assertEquals(asList(0, 4), server.newsBatches());
    }

    @Test
    public void adSettingsAndLatestVersionArriveInTheViewModel() throws Exception {
        register();
        run((scope, c) -> AdsFetcherKt.fetchAds(vm, c));
        // The interval is 5. The second ad's image path comes back made absolute against the
        // server URL.
        assertEquals(5, vm.getAdInterval());
        assertEquals(server.url() + "images/ad-ferry.png", vm.getCustomAds().get(1).getCampaign_image());
        idleUntil(() -> Boolean.TRUE.equals(vm.adsReady.getValue()) && "1.7.0".equals(vm.getSelectedArticle().getValue()));
    }

    @Test
    public void autoDeleteRemovesOnlyArticlesPublishedOverAWeekAgo() throws Exception {
        register();
        idleUntil(() -> fetched(24));
        // commit writes synchronously, so deleteOldArticles reads the new value.
        vm.getPrefs().edit().putBoolean("autoDelete", false).commit();
        run((scope, c) -> vm.deleteOldArticles(c));
        assertEquals(24, count("news_article"));

        vm.getPrefs().edit().putBoolean("autoDelete", true).commit();
        run((scope, c) -> vm.deleteOldArticles(c));
        // Only the 6 articles of batch 1 are old enough, which leaves 18.
        assertEquals(18, count("news_article"));
        assertEquals(0, count("news_article WHERE grouping_batch = 1"));
    }

    @Test
    public void clearCacheEmptiesItsTablesThenRegistersAndFetchesAnew() throws Exception {
        register();
        idleUntil(() -> fetched(24));
        // With nothing published, the fetch after the clear returns no articles, so fetched(0)
        // shows the clear ran and a new fetch followed.
        server.publishUpTo(0);
        vm.clearCache();
        idleUntil(() -> fetched(0));
        // Both requests start from 0 because no batches remain stored after the clear.
        assertEquals(asList(0, 0), server.newsBatches());
        assertEquals(0, count("news_article") + count("news_article_tag_join") + count("tag"));
        // Exactly one LastUpdateTime row is present after the clear and the new fetch.
        assertEquals(1, count("LastUpdateTime"));
    }
}
