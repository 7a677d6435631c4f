/*
 * Stores and reads article_activity rows for Room. insert writes one row through a reusable
 * insertion adapter inside a transaction, getAll reads the whole table into ArticleActivity
 * objects in column order, and deleteUpTo removes rows by id through a shared statement, so a
 * caller can clear rows up to a known id without touching rows added since.
 */
package app.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnonex.news.model.ArticleActivity;

import java.util.ArrayList;
import java.util.List;

public final class ArticleActivityDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<ArticleActivity> insertAdapter;
    public final SharedSQLiteStatement deleteUpToStatement;

    public ArticleActivityDao(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<ArticleActivity>(db) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL so SQLite picks a new id; OR ABORT makes a
                // clash with a stored id throw and roll back the transaction.
                return "INSERT OR ABORT INTO `article_activity` (`id`,`timestamp`,`duration`,`article_id`,`link_copied`,`is_shared`,`is_favorite`,`summary_read_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ArticleActivity activity) {
                statement.bindLong(1, activity.getId());
                statement.bindLong(2, activity.getTimestamp());
                statement.bindLong(3, activity.getDuration());
                statement.bindLong(4, activity.getArticle_id());
                // Booleans are stored as 1 and 0; getAll reads them back with != 0.
                statement.bindLong(5, activity.getLink_copied() ? 1 : 0);
                statement.bindLong(6, activity.is_shared() ? 1 : 0);
                statement.bindLong(7, activity.is_favorite() ? 1 : 0);
                statement.bindLong(8, activity.getSummary_read_time());
            }
        };
        this.deleteUpToStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM article_activity WHERE id <= ?";
            }
        };
    }

    public void insert(ArticleActivity activity) {
        this.db.runInTransaction(() -> {
            this.insertAdapter.insert(activity);
        });
    }

    public List<ArticleActivity> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id, timestamp, duration, article_id, link_copied, is_shared, is_favorite, summary_read_time FROM article_activity", 0);
        Cursor cursor = this.db.query(query, null);
        try {
            List<ArticleActivity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Indexes follow the SELECT's column order, so the two must change together.
                list.add(new ArticleActivity(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getLong(3),
                        cursor.getInt(4) != 0, cursor.getInt(5) != 0, cursor.getInt(6) != 0, cursor.getLong(7)));
            }
            return list;
        } finally {
            cursor.close();
            // Released after the cursor is closed; release hands the query back to Room's pool, so
            // it must not be used afterwards.
            query.release();
        }
    }

    public void deleteUpTo(long lastId) {
        // Example: lastId 40 removes ids 1 to 40 and keeps 41 and up.
        Daos.runDelete(this.db, this.deleteUpToStatement, lastId);
    }
}
