package app.article;

import com.calnonex.news.model.FavoriteArticle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Takes the favourite at index out of the view model's favorites list and deletes its row.
 */
public final class RemoveFavoriteJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ArticleViewModel viewModel;
   public final int index;

   public RemoveFavoriteJob(ArticleViewModel viewModel, int index) {
      this(viewModel, index, null);
   }

   public RemoveFavoriteJob(ArticleViewModel viewModel, int index, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.index = index;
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
      com.bumptech.glide.d.x(result);
      FavoriteArticle favorite = this.viewModel.favorites.remove(this.index);
      this.viewModel.database.favoriteDao().delete(favorite);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new RemoveFavoriteJob(this.viewModel, this.index, continuation);
   }
}
