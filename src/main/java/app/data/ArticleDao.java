/*
 * Room access for news_article and news_article_tag_join, written out by hand from adapters and
 * raw queries. Inserts replace an article with the same id, tag joins skip clashing rows, and
 * reads share one column list and one row reader. getFeed filters and orders the home feed, while
 * getCountLiveData reruns getCount whenever either table changes, which the view model uses as a
 * trigger to rebuild its feed.
 */
package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnonex.news.model.NewsArticle;
import com.calnonex.news.model.NewsArticleTagJoin;

import java.util.ArrayList;
import java.util.List;

/**
 * news_article and its tag joins. Callers run it off the main thread and reach it as
 * AppDB.articleDao and AppDB.newsArticleDao.
 */
public final class ArticleDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<NewsArticle> insertAdapter;
    public final EntityInsertionAdapter<NewsArticleTagJoin> joinAdapter;
    public final EntityDeletionOrUpdateAdapter<NewsArticle> deleteAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    // Empties the tag joins
    public final SharedSQLiteStatement clearStatement;

    public ArticleDao(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<NewsArticle>(db) {
            @Override
            protected String createQuery() {
                // OR REPLACE: an article whose id is already stored replaces the old row, so
                // inserting the same article twice leaves one copy.
                return "INSERT OR REPLACE INTO `news_article` (`id`,`title`,`url`,`organization`,`publish_date`,`added_date`,`summary`,`image_url`,`news_score`,`grouping_batch`,`group`,`language_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NewsArticle article) {
                statement.bindLong(1, article.getId());
                statement.bindString(2, article.getTitle());
                statement.bindString(3, article.getUrl());
                statement.bindString(4, article.getOrganization());
                statement.bindString(5, article.getPublish_date());
                statement.bindString(6, article.getAdded_date());
                // Summary, image and language may be null and go through bindNullable; the other
                // strings are bound as they are.
                Daos.bindNullable(statement, 7, article.getSummary());
                Daos.bindNullable(statement, 8, article.getImage_url());
                statement.bindLong(9, article.getNews_score());
                statement.bindLong(10, article.getGrouping_batch());
                statement.bindLong(11, article.getGroup());
                Daos.bindNullable(statement, 12, article.getLanguage_code());
            }
        };
        this.joinAdapter = new EntityInsertionAdapter<NewsArticleTagJoin>(db) {
            @Override
            protected String createQuery() {
                // OR IGNORE skips any join that breaks a table constraint instead of failing the
                // whole batch.
                return "INSERT OR IGNORE INTO `news_article_tag_join` (`articleId`,`tagName`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NewsArticleTagJoin join) {
                statement.bindLong(1, join.getArticleId());
                statement.bindString(2, join.getTagName());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<NewsArticle>(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `news_article` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NewsArticle article) {
                // Only the id is bound, so the other fields of the NewsArticle passed in do not
                // matter.
                statement.bindLong(1, article.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM news_article";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM news_article_tag_join";
            }
        };
    }

    public int getMaxGroupingBatch() {
        // MAX over an empty table gives one NULL row, which queryInt turns into 0, so an empty
        // table and a highest batch of 0 look the same.
        return Daos.queryInt(this.db, "SELECT MAX(grouping_batch) FROM news_article");
    }

    public int getCount() {
        return Daos.queryInt(this.db, "SELECT COUNT(*) FROM news_article");
    }

    public long insert(NewsArticle article) {
        // Returns the new row id from insertAndReturnId, passed out of the transaction.
        return this.db.runInTransaction(() -> this.insertAdapter.insertAndReturnId(article));
    }

    public void insertTagJoins(List<NewsArticleTagJoin> joins) {
        this.db.runInTransaction(() -> {
            this.joinAdapter.insert(joins);
        });
    }

    /**
     * Articles whose publish_date sorts before the given date; both are yyyy-MM-dd text.
     */
    public ArrayList<NewsArticle> getPublishedBefore(String date) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(COLUMNS
                + " FROM news_article WHERE publish_date < ?", 1);
        // Text comparison matches date order only because the fields run year, month, day and are
        // zero-padded.
        query.bindString(1, date);
        return read(query);
    }

    public void delete(ArrayList<NewsArticle> articles) {
        this.db.runInTransaction(() -> {
            // handleMultiple deletes each article by id, all in one transaction, so a failure part
            // way keeps every row.
            this.deleteAdapter.handleMultiple(articles);
        });
    }

    /**
     * The number of articles, read again whenever articles or their tags change (the home feed
     * reloads on it).
     */
    public LiveData<Integer> getCountLiveData() {
        // getCount runs outside a transaction; Room recomputes it on its query executor while the
        // LiveData has active observers.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"news_article", "news_article_tag_join"}, false, this::getCount);
    }

    /**
     * The home feed's articles, only those with the tag when one is given (null: all), in the
     * server's order: by batch, each group of a batch together.
     */
    public ArrayList<NewsArticle> getFeed(String tag) {
        // group is quoted because GROUP is an SQL keyword.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(COLUMNS
                + " FROM news_article WHERE ? IS NULL OR id IN (SELECT articleId FROM news_article_tag_join WHERE tagName = ?)"
                + " ORDER BY grouping_batch, `group`, id", 2);
        // The tag fills both placeholders because SQLite binds by position: with null the first
        // test is true and the subquery is skipped; with a tag such as sport only articles joined
        // to sport pass.
        for (int i = 1; i <= 2; i++) {
            if (tag == null) query.bindNull(i); else query.bindString(i, tag);
        }
        return read(query);
    }

    /**
     * The column order here fixes the cursor indexes that read uses.
     */
    private static final String COLUMNS = "SELECT id, title, url, organization, publish_date, added_date, summary, image_url, news_score, grouping_batch, `group`, language_code";

    // The rows of a query on news_article's COLUMNS as articles; the query is released after
    private ArrayList<NewsArticle> read(RoomSQLiteQuery query) {
        Cursor cursor = this.db.query(query, null);
        try {
            ArrayList<NewsArticle> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Nullable columns 6, 7 and 11 are checked with isNull so a NULL comes back as
                // null.
                list.add(new NewsArticle(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.isNull(6) ? null : cursor.getString(6),
                        cursor.isNull(7) ? null : cursor.getString(7), cursor.getInt(8), cursor.getInt(9), cursor.getInt(10),
                        cursor.isNull(11) ? null : cursor.getString(11)));
            }
            return list;
        } finally {
            cursor.close();
            // release returns the query to Room's shared pool, so it must not be used after this
            // method.
            query.release();
        }
    }
}
