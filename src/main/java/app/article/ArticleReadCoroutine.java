/*
 * Coroutine body that writes one activity row for an article to the app database, stamped with the
 * current time. invoke builds a fresh instance through create for the given continuation and runs
 * its body at once with Unit. The body has no suspension point, so the insert runs synchronously
 * on whichever dispatcher launched the coroutine.
 */
package app.article;

import com.calnonex.news.db.AppDB;
import com.calnonex.news.model.ArticleActivity;
import com.calnonex.news.model.DisplayArticle;
import com.calnonex.news.ui.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ArticleReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivity activity;
   public final DisplayArticle article;

   public ArticleReadCoroutine(MainActivity activity, DisplayArticle article) {
      this(activity, article, null);
   }

   /**
    * The continuation goes to the coroutine base; the two-argument constructor passes null.
    */
   public ArticleReadCoroutine(MainActivity activity, DisplayArticle article, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.article = article;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ArticleReadCoroutine coroutine = (ArticleReadCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the incoming result carries a failure, before any database work starts.
      ResultKt.throwOnFailure(result);
      AppDB db = this.activity.appDb;
      if (db != null) {
         // The row carries the article's id and a zero duration, with the first of the three
         // boolean flags set and the other two cleared.
         db.articleActivityDao().insert(new ArticleActivity(0L, System.currentTimeMillis(), 0L, this.article.getId(), true, false, false, 0L, 229, null));
         return Unit.INSTANCE;
      } else {
         // An unset appDb fails here with an uninitialized-property error instead of silently
         // skipping the insert.
         Intrinsics.throwUninitializedPropertyAccessException("appDb");
         throw null;
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ArticleReadCoroutine(this.activity, this.article, continuation);
   }
}
