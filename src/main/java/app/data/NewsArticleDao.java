package app.data;

import androidx.room.RoomDatabase;

// The article DAO under the name AppDB.newsArticleDao gives it
public final class NewsArticleDao extends ArticleDao {
    public NewsArticleDao(RoomDatabase db) {
        super(db);
    }
}
