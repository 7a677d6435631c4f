/*
 * Runs its Room query on the DAO's database on each call and turns the first column of the first
 * row into an Integer, or null.
 */
package I2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.data.ArticleDao;

import java.util.concurrent.Callable;

/**
 * A one-value query on the articles' database, run again each time the LiveData built on it is
 * refreshed. Kind 8 (the highest grouping batch for HomeFragmentLambda): the first column of the
 * first row, or null when there is no row.
 */
public final class QueryCallable implements Callable<Integer> {
    public final ArticleDao dao;
    public final int kind;
    public final RoomSQLiteQuery query;

    public QueryCallable(ArticleDao dao, int kind, RoomSQLiteQuery query) {
        this.dao = dao;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public Integer call() {
        Cursor cursor = this.dao.db.query(this.query, null);
        try {
            // moveToFirst is false on an empty result, and isNull catches a row holding NULL, as
            // MAX over an empty table gives; both yield null rather than 0.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
        } finally {
            // Closed in finally so the cursor is freed even when reading throws.
            cursor.close();
        }
    }
}
