/*
 * Prunes stored articles. It computes the date seven days before now, deletes the articles the DAO
 * returns as published before that date, then deletes every row the home DAO returns. Exceptions
 * from these steps are caught and logged, so they never escape the coroutine, and a failure can
 * leave the deletions half done.
 */
package app.article;

import android.util.Log;

import com.calnonex.news.db.AppDB;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.data.ArticleDao;
import app.data.HomeDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteOldArticlesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ArticleViewModel viewModel;

    public DeleteOldArticlesCoroutine(final ArticleViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        final DeleteOldArticlesCoroutine coroutine =
                (DeleteOldArticlesCoroutine) create((CoroutineScope) scope,
                        (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new DeleteOldArticlesCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final AppDB db = viewModel.database;
        ResultKt.throwOnFailure(result);
        try {
            // articles published more than a week ago are removed
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            final int diff = -7;
            // Calendar.add rolls across month and year boundaries; for example, day 3 minus seven
            // days gives day 26 of the preceding month when that month has 30 days.
            calendar.add(Calendar.DAY_OF_MONTH, diff);
            // The cutoff becomes a yyyy-MM-dd string in the device's default locale and is passed
            // to getPublishedBefore as text.
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            final String expiryDate = format.format(calendar.getTime());

            final ArticleDao articleDao = db.articleDao();
            final String expiryDate2 = expiryDate;
            Intrinsics.checkNotNull(expiryDate2);
            final ArrayList oldArticles = articleDao.getPublishedBefore(expiryDate2);
            final ArrayList oldArticles2 = oldArticles;
            // The delete takes the exact list just read, so rows added between the two calls are
            // left alone.
            db.articleDao().delete(oldArticles2);
            final HomeDao homeDao = db.homeDao();
            final ArrayList homeArticles = homeDao.getAll();
            final HomeDao homeDao2 = db.homeDao();
            final ArrayList homeArticles2 = homeArticles;
            // Every home row is removed regardless of its date; an exception in the article steps
            // above skips this.
            homeDao2.delete(homeArticles2);
        } catch (final Exception exception) {
            // Only the exception's class name and message are logged; the stack trace is dropped.
            Log.e("deleteOldArticles",
                    "Exception occurred: " + exception.getClass().getSimpleName() + " - "
                            + exception.getMessage());
        }
        return Unit.INSTANCE;
    }
}
