/*
 * Coroutine body that writes a favourite and then a matching activity row through the view model's
 * database. invoke builds a fresh copy bound to the given continuation and runs its body directly,
 * so both inserts happen on the caller's thread before invoke returns Unit.
 */
package app.article;

import com.calnonex.news.model.ArticleActivity;
import com.calnonex.news.model.DisplayArticle;
import com.calnonex.news.model.FavoriteArticle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stores a new favourite, and an activity row marking the article as favoured.
 */
public final class AddFavoriteJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ArticleViewModel viewModel;
   public final FavoriteArticle record;
   public final DisplayArticle article;

   public AddFavoriteJob(ArticleViewModel viewModel, FavoriteArticle record, DisplayArticle article) {
      // With no continuation this instance serves as a template that create copies before each
      // run.
      this(viewModel, record, article, null);
   }

   public AddFavoriteJob(ArticleViewModel viewModel, FavoriteArticle record, DisplayArticle article, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.record = record;
      this.article = article;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      AddFavoriteJob coroutine = (AddFavoriteJob) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure handed in on resume, as every suspend body does before its own work.
      ResultKt.throwOnFailure(result);
      this.viewModel.database.favoriteDao().insert(this.record);
      // Id 0 becomes NULL through the DAO's nullif, so SQLite assigns a new id; only is_favorite
      // is true, duration and read time are 0, and the timestamp is the current wall-clock time in
      // milliseconds.
      this.viewModel.database.articleActivityDao().insert(new ArticleActivity(0L, System.currentTimeMillis(), 0L, this.article.getId(), false, false, true, 0L));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Copies the captured values so each run has its own continuation.
      return new AddFavoriteJob(this.viewModel, this.record, this.article, continuation);
   }
}
