/*
 * Static helpers the DAOs share: null-aware string binding, single-integer queries and a
 * transactional delete through a reusable statement.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Steps the hand-written DAOs share.
 */
final class Daos {
    private Daos() {
    }

    static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        // Android's bindString throws on null, so a null value must go through bindNull instead.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    // The result of a one-column query, 0 when it gives no row or NULL
    static int queryInt(RoomDatabase db, String sql) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        Cursor cursor = db.query(query, null);
        try {
            // getInt on a NULL column gives 0, which covers the NULL case alongside the empty one.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Runs a shared statement that deletes the rows up to lastId in a transaction and hands it back
    // for reuse
    static void runDelete(RoomDatabase db, SharedSQLiteStatement shared, long lastId) {
        // acquire may hand back the statement cached in the shared object; release in finally
        // returns it even when the delete throws, so later calls can reuse it.
        SupportSQLiteStatement statement = shared.acquire();
        try {
            statement.bindLong(1, lastId);
            db.runInTransaction(() -> {
                statement.executeUpdateDelete();
            });
        } finally {
            shared.release(statement);
        }
    }
}
