/*
 * Drains the activity's two duration caches into the database. Each ad-id-to-duration entry
 * becomes an AdImpression row, each article-id-to-duration entry becomes an ArticleActivity row,
 * and both maps are then emptied. MainActivityLambda fills these maps. Each entry is written
 * inside its own try block, so a failed insert is logged and the loop moves on to the next entry.
 */
package app.article;

import android.util.Log;

import androidx.room.RoomDatabase;

import com.calnonex.news.db.AppDB;
import com.calnonex.news.model.AdImpression;
import com.calnonex.news.model.ArticleActivity;
import com.calnonex.news.ui.MainActivity;

import app.data.AdImpressionDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;
import java.util.Map;

public final class FlushOnStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivity activity;

   public FlushOnStopCoroutine(MainActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      FlushOnStopCoroutine coroutine = (FlushOnStopCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      MainActivity activity = this.activity;
      // Keys are ad ids and values are durations, both unboxed through Number.
      for (Object item : activity.tabCache.entrySet()) {
         Map.Entry entry = (Map.Entry) item;
         int adId = ((Number) entry.getKey()).intValue();
         long duration = ((Number) entry.getValue()).longValue();
         try {
            AppDB db = activity.appDb;
            // A missing appDb throws inside the try, so the catch below logs it once per entry
            // instead of ending the coroutine.
            if (db == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appDb");
               throw null;
            }
            AdImpressionDao dao = db.adImpressionDao();
            long now = System.currentTimeMillis();
            AdImpression impression = new AdImpression(0L, now, duration, adId, 1, null);
            RoomDatabase roomDb = dao.db;
            roomDb.assertNotMainThread();
            // The insert goes straight through the DAO's insert adapter inside an explicit
            // transaction, which endTransaction rolls back if the insert throws.
            roomDb.beginTransaction();
            try {
               dao.insertAdapter.insert(impression);
               roomDb.setTransactionSuccessful();
            } finally {
               roomDb.endTransaction();
            }
         } catch (Exception e) {
            Log.e("onStop", "Insert ad impression failed.");
         }
      }

      HashMap articleCache = activity.articleCache;
      for (Object item : articleCache.entrySet()) {
         Map.Entry entry = (Map.Entry) item;
         long articleId = ((Number) entry.getKey()).longValue();
         long duration = ((Number) entry.getValue()).longValue();
         try {
            AppDB db = activity.appDb;
            if (db == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appDb");
               throw null;
            }
            // All three flags are cleared and the cached duration is stored, stamped with the
            // current time.
            db.articleActivityDao().insert(new ArticleActivity(0L, System.currentTimeMillis(), 0L, articleId, false, false, false, duration, 117, null));
         } catch (Exception e) {
            Log.e("onStop", "Insert read activity failed.");
         }
      }

      // Both maps are cleared even for entries whose insert failed, so those durations are lost.
      activity.tabCache.clear();
      articleCache.clear();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new FlushOnStopCoroutine(this.activity, continuation);
   }
}
