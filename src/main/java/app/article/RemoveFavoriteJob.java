/*
 * Coroutine body that deletes one favourite's row. The short constructor removes the entry from
 * viewModel.favorites right away and keeps the removed object, so the later database delete works
 * on that same favourite; invoke copies the job with its continuation and runs the delete directly
 * on the caller's thread.
 */
package app.article;

import com.calnonex.news.model.FavoriteArticle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Takes the favourite at index out of the view model's favorites list at once, on the caller's
 * thread (as adding puts it in), so the card bound again straight after shows it removed and a
 * second tap does not take out another; the job deletes its row.
 */
public final class RemoveFavoriteJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ArticleViewModel viewModel;
   public final FavoriteArticle favorite;

   public RemoveFavoriteJob(ArticleViewModel viewModel, int index) {
      // List.remove(int) returns the element it took out; an index outside the list throws
      // IndexOutOfBoundsException before any job exists.
      this(viewModel, viewModel.favorites.remove(index), null);
   }

   public RemoveFavoriteJob(ArticleViewModel viewModel, FavoriteArticle favorite, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.favorite = favorite;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      RemoveFavoriteJob coroutine = (RemoveFavoriteJob) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The DAO deletes by article_id, so every favourite row for that article goes.
      this.viewModel.database.favoriteDao().delete(this.favorite);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new RemoveFavoriteJob(this.viewModel, this.favorite, continuation);
   }
}
