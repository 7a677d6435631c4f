/*
 * Tests the Room database that NewsApp holds, together with its DAOs: schema validation, tokens,
 * articles and tags, activity rows, LiveData queries, and the migration from version 5 to 6. DAO
 * calls run on a fresh thread through io(). LiveData results are read on the test thread with
 * await, which observes forever and idles until a value passes the predicate. The migration tests
 * build their own databases from raw SQLite files.
 */
package com.calnonex.news.db;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.calnonex.news.model.AdClick;
import com.calnonex.news.model.AdImpression;
import com.calnonex.news.model.ApiToken;
import com.calnonex.news.model.ArticleActivity;
import com.calnonex.news.model.FavoriteArticle;
import com.calnonex.news.model.LastUpdateTime;
import com.calnonex.news.model.NewsArticle;
import com.calnonex.news.model.NewsArticleTagJoin;
import com.calnonex.news.model.Tag;
import com.calnonex.news.model.TagScore;
import com.calnonex.news.ui.AppRun;
import com.calnonex.news.ui.NewsApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import app.data.DbMigrations;
import app.data.ArticleDao;
import app.data.InsertionAdapter;
import app.db.schema.SchemaOpenHelperDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDBTest {
    /**
     * The instance NewsApp holds, not a separate build made for these tests.
     */
    private final AppDB db = ((NewsApp) RuntimeEnvironment.getApplication()).getAppDb();

    // Room refuses queries on the main thread, as the app's jobs run theirs on Dispatchers.IO
    private static <T> T io(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        // get() blocks until the thread finishes and rethrows any failure wrapped in
        // ExecutionException, so an assertion that fails inside work still fails the test.
        return task.get();
    }

    private static <T> T await(LiveData<T> live, Predicate<T> until) throws InterruptedException {
        AtomicReference<T> seen = new AtomicReference<>();
        // observeForever needs no lifecycle owner and keeps observing for the rest of the test.
        live.observeForever(seen::set);
        AppRun.idleUntil(() -> seen.get() != null && until.test(seen.get()));
        return seen.get();
    }

    private static NewsArticle article(long id, String published, int score, int batch) {
        // published fills both date fields; score and batch are the values the score and batch
        // queries below read.
        return new NewsArticle(id, "t" + id, "https://n/" + id, "org", published, published, null, null, score, batch, 0, "en");
    }

    @Test
    public void newsAppOpensAValidDatabase() {
        AppDB_Impl impl = (AppDB_Impl) db;
        // onValidateSchema compares the open database with the expected schema, and isValid is
        // false on any mismatch.
        assertTrue(new SchemaOpenHelperDelegate(impl).onValidateSchema(impl.getOpenHelper().getWritableDatabase()).isValid);
    }

    @Test
    public void fetchedNewsIsStoredScoredAndAged() throws Exception {
        ArticleDao articles = db.newsArticleDao();
        io(() -> {
            db.apiTokenDao().insert(new ApiToken("key"));
            assertEquals("key", db.apiTokenDao().getApiToken().getToken());
            db.apiTokenDao().deleteAll();
            assertNull(db.apiTokenDao().getApiToken());
            // With no articles, the maximum batch comes back as 0.
            assertEquals(0, articles.getMaxGroupingBatch());
            db.tagDao().insertAll(asList(new Tag("a"), new Tag("b")));
            // Inserting b again does not throw, and only one b row remains, as the check on
            // homeDao's rows shows later.
            db.tagDao().insertAll(asList(new Tag("b")));
            long old = articles.insert(article(7, "2000-01-01", 40, 2));
            long recent = articles.insert(article(8, "2999-01-01", 95, 3));
            articles.insertTagJoins(asList(new NewsArticleTagJoin(old, "a"), new NewsArticleTagJoin(old, "b"), new NewsArticleTagJoin(recent, "b")));
            // The maximum is 3, from article 8.
            assertEquals(3, articles.getMaxGroupingBatch());
            assertEquals(2, articles.getCount());
            db.lastUpdateTimeDao().insert(new LastUpdateTime(0, 5));
            LastUpdateTime time = db.lastUpdateTimeDao().get();
            db.lastUpdateTimeDao().update(new LastUpdateTime(time.getId(), 9));
            assertEquals(9, db.lastUpdateTimeDao().get().getTime());
            return null;
        });
        LiveData<List<TagScore>> scores = db.tagDao().getTagEntityListLiveData();
        // Scores add up per tag: b joins both articles, giving 40 + 95 = 135, while a joins only
        // the old one, giving 40. The highest score comes first.
        assertEquals(asList(new TagScore("b", 135), new TagScore("a", 40)), await(scores, list -> true));

        // the auto-delete: articles published before the cut-off go, then every tag row
        io(() -> {
            ArrayList<NewsArticle> expired = articles.getPublishedBefore("2020-01-01");
            // Only the article dated 2000-01-01 falls before the cut-off.
            assertEquals(asList(article(7, "2000-01-01", 40, 2)), expired);
            articles.delete(expired);
            assertEquals(1, articles.getCount());
            // Deleting the article leaves both tag rows until they are deleted explicitly.
            assertEquals(asList(new Tag("a"), new Tag("b")), db.homeDao().getAll());
            db.homeDao().delete(db.homeDao().getAll());
            return null;
        });
        // With no tags left, the score list drains to empty.
        assertEquals(0, await(scores, List::isEmpty).size());
    }

    @Test
    public void recordedActivitiesAreReadBackThenEmptied() throws Exception {
        io(() -> {
            db.adClickDao().insert(new AdClick(0, 1, 2, 3));
            ((InsertionAdapter) db.adImpressionDao().typedArray).insert(new AdImpression(0, 4, 5, 6));
            db.articleActivityDao().insert(new ArticleActivity(0, 7, 8, 9, true, false, true, 10));
            // The 0 passed at insert is replaced by the generated key, so each row reads back with
            // id 1.
            assertEquals(asList(new AdClick(1, 1, 2, 3)), db.adClickDao().getAll());
            assertEquals(asList(new AdImpression(1, 4, 5, 6)), db.adImpressionDao().getAll());
            assertEquals(asList(new ArticleActivity(1, 7, 8, 9, true, false, true, 10)), db.articleActivityDao().getAll());
            db.adClickDao().deleteUpTo(1);
            db.adImpressionDao().deleteUpTo(1);
            db.articleActivityDao().deleteUpTo(1);
            // deleteUpTo(1) removes the row with id 1, which empties every table.
            assertEquals(0, db.adClickDao().getAll().size() + db.adImpressionDao().getAll().size() + db.articleActivityDao().getAll().size());
            return null;
        });
    }

    @Test
    public void favouritesLiveDataFollowsInsertAndDelete() throws Exception {
        LiveData<List<FavoriteArticle>> favourites = db.favoriteDao().getAllFavoritesLiveData();
        // An always-true predicate just waits for the first value, here an empty list.
        assertEquals(0, await(favourites, list -> true).size());
        FavoriteArticle favourite = new FavoriteArticle("t", "u", "o", "2024-01-01", null, "i", 42, 1, null);
        io(() -> {
            db.favoriteDao().insert(favourite);
            return null;
        });
        // The row read back equals the inserted favourite, field for field.
        assertEquals(asList(favourite), await(favourites, list -> !list.isEmpty()));
        io(() -> {
            db.favoriteDao().delete(favourite);
            return null;
        });
        assertEquals(0, await(favourites, List::isEmpty).size());
    }

    @Test
    public void versionFiveDatabaseMigratesToSixAndValidates() throws Exception {
        // A raw SQLite file with user_version 5 and only an ApiToken table. Room sees version 5
        // and runs Migration5To6 when the database is first opened.
        SQLiteDatabase v5 = SQLiteDatabase.openOrCreateDatabase(RuntimeEnvironment.getApplication().getDatabasePath("v5.db"), null);
        v5.execSQL("CREATE TABLE `ApiToken` (`token` TEXT NOT NULL, PRIMARY KEY(`token`))");
        v5.execSQL("INSERT INTO ApiToken VALUES ('kept')");
        v5.setVersion(5);
        v5.close();
        AppDB migrated = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDB.class, "v5.db")
                .addMigrations(DbMigrations.Migration5To6).build();
        // Room validates the schema after migrating and throws when it does not match version 6
        assertEquals("kept", io(() -> migrated.apiTokenDao().getApiToken().getToken()));
        migrated.close();
    }

    @Test
    public void migratedTableThatDiffersFromVersionSixIsRefused() throws Exception {
        SQLiteDatabase v5 = SQLiteDatabase.openOrCreateDatabase(RuntimeEnvironment.getApplication().getDatabasePath("bad.db"), null);
        // The tag table here has a single nullable name column, so after the migration it does not
        // match version 6.
        v5.execSQL("CREATE TABLE `tag` (`name` TEXT)");
        v5.setVersion(5);
        v5.close();
        AppDB migrated = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDB.class, "bad.db")
                .addMigrations(DbMigrations.Migration5To6).build();
        Exception refused = io(() -> {
            try {
                // The first query opens the database, which migrates and then validates it. A
                // mismatch surfaces as IllegalStateException.
                migrated.apiTokenDao().getApiToken();
                return null;
            } catch (IllegalStateException e) {
                return e;
            }
        });
        // The message must name the table and its entity class, and it is also passed as the
        // failure text so that a different error shows itself.
        assertTrue(refused.getMessage(), refused.getMessage().contains("tag(com.calnonex.news.model.Tag)"));
    }
}
