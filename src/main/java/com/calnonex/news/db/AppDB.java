/*
 * Declares the DAO getters of the app's database. AppDB_Impl keeps one instance of each DAO and
 * returns it from these getters.
 */
package com.calnonex.news.db;

import app.data.ArticleActivityDao;
import app.data.ArticleDao;
import app.data.DbRepository;
import app.data.FavoriteDao;
import app.data.HomeDao;
import app.data.LastUpdateTimeDao;
import app.data.ResourceImageSource;
import app.data.TagDao;
import app.data.VariantHolder;

/**
 * The app's Room database, schema version 6. AppDB_Impl is written by hand, as Room's processor
 * would write it.
 */
public abstract class AppDB extends s0.o_2 {
    public abstract DbRepository apiTokenDao();

    public abstract ArticleDao newsArticleDao();

    /**
     * Only delegates, so articleDao and newsArticleDao return the same DAO instance.
     */
    public ArticleDao articleDao() {
        return newsArticleDao();
    }

    public abstract TagDao tagDao();

    // The tag rows as the home screen clears them
    public abstract HomeDao homeDao();

    public abstract LastUpdateTimeDao lastUpdateTimeDao();

    public abstract FavoriteDao favoriteDao();

    // ad_click
    public abstract VariantHolder adClickDao();

    // ad_impression
    public abstract ResourceImageSource adImpressionDao();

    public abstract ArticleActivityDao articleActivityDao();
}
