/*
 * Implements AppDB for Room. It supplies the open helper that creates and checks the schema, the
 * invalidation tracker that LiveData queries listen to, a clear of every table, and the DAO
 * getters. Every DAO is built once when the database object is constructed and holds it as its
 * RoomDatabase, so each getter returns the same instance on every call.
 */
package com.calnonex.news.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.data.ArticleActivityDao;
import app.data.DbRepository;
import app.data.FavoriteDao;
import app.data.HomeDao;
import app.data.LastUpdateTimeDao;
import app.data.ArticleDao;
import app.data.ResourceImageSource;
import app.data.TagDao;
import app.data.VariantHolder;
import app.db.schema.SchemaOpenHelperDelegate;

public final class AppDB_Impl extends AppDB {
    /**
     * Lists every table the tracker may watch. A LiveData query over a table not named here makes
     * Room throw when it registers, and clearAllTables empties exactly these tables.
     */
    static final String[] TABLES = {"ApiToken", "tag", "news_article", "news_article_tag_join", "ad_impression",
            "ad_click", "article_activity", "LastUpdateTime", "favorite_article"};

    /**
     * Field initializers run after the RoomDatabase constructor, so each DAO gets a constructed
     * database. HomeDao, TagDao and LastUpdateTimeDao only store it and compile their SQL on first
     * use.
     */
    private final DbRepository apiTokenDao = new DbRepository(this);
    private final ArticleDao newsArticleDao = new ArticleDao(this);
    private final TagDao tagDao = new TagDao(this);
    private final HomeDao homeDao = new HomeDao(this);
    private final LastUpdateTimeDao lastUpdateTimeDao = new LastUpdateTimeDao(this);
    private final FavoriteDao favoriteDao = new FavoriteDao(this);
    private final VariantHolder adClickDao = new VariantHolder(this);
    private final ResourceImageSource adImpressionDao = new ResourceImageSource(this);
    private final ArticleActivityDao articleActivityDao = new ArticleActivityDao(this);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The identity hash must match the one Room stored in the database file, or opening fails,
        // so changing the schema means changing the hash too.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new SchemaOpenHelperDelegate(this), "c8fd45f02b12ab4d48e95137b71f7666");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openHelper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views, so TABLES alone lists what can be
        // observed.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Room forbids this on the main thread, and assertNotMainThread throws there.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // One transaction: a failing DELETE skips setTransactionSuccessful, so endTransaction
        // rolls back every table.
        beginTransaction();
        try {
            // Foreign-key checks wait until commit, so the order of TABLES does not matter for
            // references between them, and by commit every table is empty.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public DbRepository apiTokenDao() {
        return apiTokenDao;
    }

    @Override
    public ArticleDao newsArticleDao() {
        return newsArticleDao;
    }

    @Override
    public TagDao tagDao() {
        return tagDao;
    }

    @Override
    public HomeDao homeDao() {
        return homeDao;
    }

    @Override
    public LastUpdateTimeDao lastUpdateTimeDao() {
        return lastUpdateTimeDao;
    }

    @Override
    public FavoriteDao favoriteDao() {
        return favoriteDao;
    }

    @Override
    public VariantHolder adClickDao() {
        return adClickDao;
    }

    @Override
    public ResourceImageSource adImpressionDao() {
        return adImpressionDao;
    }

    @Override
    public ArticleActivityDao articleActivityDao() {
        return articleActivityDao;
    }
}
