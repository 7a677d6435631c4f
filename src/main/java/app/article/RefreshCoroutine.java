/*
 * Decides whether to fetch news. It reads the stored last-update time and launches a FetchNewsTask
 * on a fresh IO scope when that time is older than the view model's refresh interval. When no time
 * has been stored yet, it first records the current time and then fetches.
 */
package app.article;

import com.calnonex.news.model.LastUpdateTime;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create to the scope the coroutine was started with.
    */
   public Object scope;
   public final ArticleViewModel viewModel;

   public RefreshCoroutine(ArticleViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      RefreshCoroutine coroutine = (RefreshCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope) this.scope;
      ArticleViewModel viewModel = this.viewModel;
      LastUpdateTime time = viewModel.database.lastUpdateTimeDao().get();
      Unit unit = Unit.INSTANCE;
      Unit checked;
      if (time != null) {
         // The check is strictly greater: with a 3,600,000 ms interval, a time 4,000,000 ms old
         // triggers a fetch, but one exactly 3,600,000 ms old does not. The stored time is not
         // updated on this path.
         if (System.currentTimeMillis() - time.getTime() > viewModel.refreshIntervalMs) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchNewsTask(viewModel, (Continuation) null));
         }
         checked = unit;
      } else {
         // null marks that no row exists; the block below handles that case.
         checked = null;
      }

      // no update time stored yet: record one and fetch right away
      if (checked == null) {
         viewModel.database.lastUpdateTimeDao().insert(new LastUpdateTime(0L, System.currentTimeMillis(), 1, null));
         // The fetch runs in its own scope, so this method returns before it finishes.
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchNewsTask(viewModel, (Continuation) null));
      }

      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      RefreshCoroutine coroutine = new RefreshCoroutine(this.viewModel, continuation);
      coroutine.scope = value;
      return coroutine;
   }
}
