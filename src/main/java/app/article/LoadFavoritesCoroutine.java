/*
 * Loads every row of favorite_article through a raw Room query, maps each row to a
 * FavoriteArticle, and replaces the view model's favorites with a mutable copy of the result. The
 * read is synchronous and asserts that it runs off the main thread. If any step throws, the cursor
 * and query are still released and favorites keeps its previous value.
 */
package app.article;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.calnonex.news.model.FavoriteArticle;

import app.data.FavoriteDao;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class LoadFavoritesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ArticleViewModel viewModel;

   public LoadFavoritesCoroutine(ArticleViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      LoadFavoritesCoroutine coroutine = (LoadFavoritesCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ArticleViewModel viewModel = this.viewModel;
      FavoriteDao dao = viewModel.database.favoriteDao();
      // Zero bind arguments, since the SQL has no placeholders; the acquired query must be
      // released, which the finally block does.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_article", 0);
      RoomDatabase db = dao.db;
      db.assertNotMainThread();
      Cursor cursor = db.query(query, null);
      ArrayList list;
      try {
         // Column positions are looked up by name once, before the loop; a missing column throws
         // here instead of yielding a wrong index.
         int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
         int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
         int organizationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organization");
         int publishDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publish_date");
         int summaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
         int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
         int articleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "article_id");
         int addedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added_time");
         int languageCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language_code");
         // Sized to the row count so the list does not have to grow while it fills.
         list = new ArrayList(cursor.getCount());
         while (cursor.moveToNext()) {
            String title = cursor.getString(titleIndex);
            String url = cursor.getString(urlIndex);
            String organization = cursor.getString(organizationIndex);
            String publishDate = cursor.getString(publishDateIndex);
            // Only summary, image_url and language_code are checked for NULL and kept as null; the
            // other columns are read directly.
            String summary = cursor.isNull(summaryIndex) ? null : cursor.getString(summaryIndex);
            String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
            long articleId = cursor.getLong(articleIdIndex);
            long addedTime = cursor.getLong(addedTimeIndex);
            String languageCode = cursor.isNull(languageCodeIndex) ? null : cursor.getString(languageCodeIndex);
            list.add(new FavoriteArticle(title, url, organization, publishDate, summary, imageUrl, articleId, addedTime, languageCode));
         }
      } finally {
         // The cursor is closed first and the query is then returned to Room, whether or not the
         // mapping succeeded.
         cursor.close();
         query.release();
      }
      // Assigned only after the loop completes, so readers never see a half-filled list.
      viewModel.favorites = CollectionsKt.toMutableList(list);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LoadFavoritesCoroutine(this.viewModel, continuation);
   }
}
