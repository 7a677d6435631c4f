/*
 * Writes tag names and reads the tag strip's scores from the article tables. insertAll adds a
 * batch of Tag rows in one transaction. getTagEntityListLiveData returns a LiveData that Room's
 * invalidation tracker refills by running one grouped query again. The tracker watches only the
 * two tables named in the call, so a write that touches only the tag table does not refresh it.
 */
package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnonex.news.model.Tag;
import com.calnonex.news.model.TagScore;

import java.util.ArrayList;
import java.util.List;

public final class TagDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<Tag> insertAdapter;

    public TagDao(RoomDatabase db) {
        this.db = db;
        // A tag that is already stored is kept as it is
        this.insertAdapter = new EntityInsertionAdapter<Tag>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `tag` (`name`) VALUES (?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Tag tag) {
                statement.bindString(1, tag.getName());
            }
        };
    }

    public void insertAll(List<Tag> tags) {
        this.db.runInTransaction(() -> {
            // All names go in one transaction, and an empty list commits nothing.
            this.insertAdapter.insert(tags);
        });
    }

    /**
     * The tag strip: each tag that has articles, with the sum of their news scores, highest first.
     * The list is read again whenever articles or their tags change.
     */
    public LiveData<List<TagScore>> getTagEntityListLiveData() {
        // Inner join: a join row whose article is not in news_article counts for nothing, and a
        // tag with no joined article does not appear. Example: tag x on articles scored 3 and 4
        // gives TagScore(x, 7).
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT tagName, SUM(news_score) AS totalNewsScore FROM news_article_tag_join"
                + " JOIN news_article ON news_article.id = news_article_tag_join.articleId GROUP BY tagName ORDER BY totalNewsScore DESC", 0);
        // false runs the query outside a transaction. The callable runs again whenever the tracker
        // reports a change to either table while the LiveData is observed.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"news_article_tag_join", "news_article"}, false, () -> {
            Cursor cursor = this.db.query(query, null);
            try {
                List<TagScore> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The sum is read with getInt, so the score is held as an int.
                    list.add(new TagScore(cursor.getString(0), cursor.getInt(1)));
                }
                return list;
            } finally {
                cursor.close();
            }
        });
    }
}
