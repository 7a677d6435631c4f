/*
 * Room access for favorite_article, written out by hand. insert and delete each run one adapter
 * inside a transaction, and getAllFavoritesLiveData returns a LiveData that rereads the whole
 * table whenever Room reports a change to it, mapping each row to a FavoriteArticle in SELECT
 * column order. Deletion matches on article_id alone.
 */
package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnonex.news.model.FavoriteArticle;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<FavoriteArticle> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<FavoriteArticle> deleteAdapter;

    public FavoriteDao(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<FavoriteArticle>(db) {
            @Override
            protected String createQuery() {
                // No id column is inserted; OR REPLACE removes any stored row that clashes on a
                // key or unique column with the new one before writing it.
                return "INSERT OR REPLACE INTO `favorite_article` (`title`,`url`,`organization`,`publish_date`,`summary`,`image_url`,`article_id`,`added_time`,`language_code`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FavoriteArticle favorite) {
                statement.bindString(1, favorite.getTitle());
                statement.bindString(2, favorite.getUrl());
                statement.bindString(3, favorite.getOrganization());
                statement.bindString(4, favorite.getPublish_date());
                // Summary, image and language may be null; bindNullable turns null into SQL NULL.
                Daos.bindNullable(statement, 5, favorite.getSummary());
                Daos.bindNullable(statement, 6, favorite.getImage_url());
                statement.bindLong(7, favorite.getArticle_id());
                statement.bindLong(8, favorite.getAdded_time());
                Daos.bindNullable(statement, 9, favorite.getLanguage_code());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<FavoriteArticle>(db) {
            @Override
            protected String createQuery() {
                // Matches article_id only, so every stored row for that article is removed,
                // whatever the other fields of the object passed in.
                return "DELETE FROM `favorite_article` WHERE `article_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FavoriteArticle favorite) {
                statement.bindLong(1, favorite.getArticle_id());
            }
        };
    }

    public void insert(FavoriteArticle favorite) {
        this.db.runInTransaction(() -> {
            this.insertAdapter.insert(favorite);
        });
    }

    public void delete(FavoriteArticle favorite) {
        this.db.runInTransaction(() -> {
            // handle binds article_id and runs the delete; the transaction makes it
            // all-or-nothing.
            this.deleteAdapter.handle(favorite);
        });
    }

    /**
     * Every favourite, in the order they were stored, read again whenever the table changes.
     */
    public LiveData<List<FavoriteArticle>> getAllFavoritesLiveData() {
        // Acquired once and kept by the lambda below, which reruns it on every change; it is not
        // released after each read because the next change needs it again.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT title, url, organization, publish_date, summary, image_url, article_id, added_time, language_code FROM favorite_article", 0);
        // Watches only favorite_article and reads outside a transaction; Room runs the lambda on
        // its query executor while the LiveData has active observers.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"favorite_article"}, false, () -> {
            Cursor cursor = this.db.query(query, null);
            try {
                List<FavoriteArticle> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Indexes follow the SELECT list; the nullable summary, image and language
                    // columns use isNull so NULL comes back as null.
                    list.add(new FavoriteArticle(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                            cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5),
                            cursor.getLong(6), cursor.getLong(7), cursor.isNull(8) ? null : cursor.getString(8)));
                }
                return list;
            } finally {
                cursor.close();
            }
        });
    }
}
