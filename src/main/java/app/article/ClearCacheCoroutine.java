/*
 * Wipes cached data in four steps, each in its own Room transaction: the last-update-time table,
 * the article table through two separate statements, and the home table. It then launches a
 * RegisterUserTask on a new IO scope. Because the steps commit separately, an exception partway
 * leaves the earlier tables already emptied, escapes invokeSuspend and skips the register launch.
 * Every step asserts it is off the main thread, so the coroutine must be launched on a background
 * dispatcher.
 */
package app.article;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnonex.news.db.AppDB;

import app.data.ArticleDao;
import app.data.HomeDao;
import app.data.LastUpdateTimeDao;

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

public final class ClearCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ArticleViewModel viewModel;

   public ClearCacheCoroutine(ArticleViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ClearCacheCoroutine coroutine = (ClearCacheCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ArticleViewModel viewModel = this.viewModel;
      AppDB database = viewModel.database;

      LastUpdateTimeDao timeDao = database.lastUpdateTimeDao();
      RoomDatabase timeDb = timeDao.db;
      timeDb.assertNotMainThread();
      SharedSQLiteStatement timeStatement = timeDao.deleteAllStatement;
      // The shared statement is borrowed here and handed back in the outer finally even when the
      // delete throws, so later users can reuse it.
      SupportSQLiteStatement timeQuery = timeStatement.acquire();
      try {
         // endTransaction in the inner finally rolls back unless setTransactionSuccessful was
         // reached, so a failed delete leaves this table as it was.
         timeDb.beginTransaction();
         try {
            timeQuery.executeUpdateDelete();
            timeDb.setTransactionSuccessful();
         } finally {
            timeDb.endTransaction();
         }
      } finally {
         timeStatement.release(timeQuery);
      }

      ArticleDao articleDao = database.articleDao();
      RoomDatabase articleDb = articleDao.db;
      articleDb.assertNotMainThread();
      SharedSQLiteStatement articleStatement = articleDao.deleteAllStatement;
      SupportSQLiteStatement articleQuery = articleStatement.acquire();
      try {
         articleDb.beginTransaction();
         try {
            articleQuery.executeUpdateDelete();
            articleDb.setTransactionSuccessful();
         } finally {
            articleDb.endTransaction();
         }
      } finally {
         articleStatement.release(articleQuery);
      }

      // A second statement on the same DAO runs after the delete-all, in a transaction of its own.
      ArticleDao articleDao2 = database.articleDao();
      RoomDatabase articleDb2 = articleDao2.db;
      articleDb2.assertNotMainThread();
      SharedSQLiteStatement clearStatement = articleDao2.clearStatement;
      SupportSQLiteStatement clearQuery = clearStatement.acquire();
      try {
         articleDb2.beginTransaction();
         try {
            clearQuery.executeUpdateDelete();
            articleDb2.setTransactionSuccessful();
         } finally {
            articleDb2.endTransaction();
         }
      } finally {
         clearStatement.release(clearQuery);
      }

      // The home table is cleared last; it is reached only if all three earlier steps succeeded.
      HomeDao homeDao = database.homeDao();
      RoomDatabase homeDb = homeDao.db;
      homeDb.assertNotMainThread();
      SharedSQLiteStatement homeStatement = homeDao.deleteAllStatement;
      SupportSQLiteStatement homeQuery = homeStatement.acquire();
      try {
         homeDb.beginTransaction();
         try {
            homeQuery.executeUpdateDelete();
            homeDb.setTransactionSuccessful();
         } finally {
            homeDb.endTransaction();
         }
      } finally {
         homeStatement.release(homeQuery);
      }

      // Fire-and-forget: the new scope has its own job, so cancelling the caller does not cancel
      // the registration, and this method returns without waiting for it.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterUserTask(viewModel, (Continuation) null));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ClearCacheCoroutine(this.viewModel, continuation);
   }
}
