/*
 * Stores and reads a timestamp row in LastUpdateTime through three Room statements: an insert, an
 * update keyed by id and a delete of every row. get reads at most one row directly, while insert
 * and update each run their adapter inside a transaction. The adapters and the shared statement
 * compile their SQL on first use and reuse it afterwards.
 */
package app.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnonex.news.model.LastUpdateTime;

/**
 * The time of the last news update, kept in a single row.
 */
public final class LastUpdateTimeDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<LastUpdateTime> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<LastUpdateTime> updateAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public LastUpdateTimeDao(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<LastUpdateTime>(db) {
            @Override
            protected String createQuery() {
                // OR REPLACE with nullif: id 0 is stored as NULL so SQLite gives the row a new id,
                // while a non-zero id already stored has its row replaced. Example: inserting (0,
                // 500) twice adds two rows, but inserting (1, 500) then (1, 900) leaves one row
                // with time 900.
                return "INSERT OR REPLACE INTO `LastUpdateTime` (`id`,`time`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LastUpdateTime time) {
                statement.bindLong(1, time.getId());
                statement.bindLong(2, time.getTime());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<LastUpdateTime>(db) {
            @Override
            protected String createQuery() {
                // id is set to its own value, so only time changes, and a missing id updates
                // nothing and raises no error.
                return "UPDATE OR ABORT `LastUpdateTime` SET `id` = ?,`time` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LastUpdateTime time) {
                statement.bindLong(1, time.getId());
                statement.bindLong(2, time.getTime());
                // Position 3 is the WHERE id and takes the same id as position 1.
                statement.bindLong(3, time.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM LastUpdateTime";
            }
        };
    }

    public LastUpdateTime get() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id, time FROM LastUpdateTime LIMIT 1", 0);
        Cursor cursor = this.db.query(query, null);
        try {
            // Only the first row the query yields is read, and an empty table gives null, which
            // callers must handle.
            return cursor.moveToFirst() ? new LastUpdateTime(cursor.getLong(0), cursor.getLong(1)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public void insert(LastUpdateTime time) {
        // The write runs in its own transaction, committed when the lambda returns and rolled back
        // if it throws.
        this.db.runInTransaction(() -> {
            this.insertAdapter.insert(time);
        });
    }

    public void update(LastUpdateTime time) {
        this.db.runInTransaction(() -> {
            this.updateAdapter.handle(time);
        });
    }
}
