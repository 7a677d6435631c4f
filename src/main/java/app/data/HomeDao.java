/*
 * Reads the names in the tag table into Tag objects and deletes tags by name. getAll runs a plain
 * query and builds one Tag per row; delete hands the whole list to a delete-by-name adapter inside
 * one transaction. Both rely on the RoomDatabase passed in, which owns the connection and the
 * statement cache.
 */
package app.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnonex.news.model.Tag;

import java.util.ArrayList;

/**
 * The tag rows of the home screen's tag strip, as the clean-ups remove them. Deleting a tag also
 * deletes its article joins (ON DELETE CASCADE).
 */
public final class HomeDao {
    public final RoomDatabase db;
    public final EntityDeletionOrUpdateAdapter<Tag> deleteAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public HomeDao(RoomDatabase db) {
        this.db = db;
        // Each Tag is matched by name only, so a name with no row deletes nothing and raises no
        // error.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Tag>(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `tag` WHERE `name` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Tag tag) {
                statement.bindString(1, tag.getName());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM tag";
            }
        };
    }

    public ArrayList<Tag> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT name FROM tag", 0);
        Cursor cursor = this.db.query(query, null);
        try {
            // getCount presizes the list, and an empty table gives an empty list, never null.
            ArrayList<Tag> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new Tag(cursor.getString(0)));
            }
            return list;
        } finally {
            // The cursor is closed before the query goes back to Room's pool, and both happen even
            // if reading a row throws.
            cursor.close();
            query.release();
        }
    }

    public void delete(ArrayList<Tag> tags) {
        // One transaction: if any delete throws, the deletes before it in the list are rolled back
        // too.
        this.db.runInTransaction(() -> {
            this.deleteAdapter.handleMultiple(tags);
        });
    }
}
