/*
 * Two-argument lambda whose behavior is chosen by kind. Kinds 0 and 1 record a duration in the
 * activity's ad cache or article cache. Any other kind is a fold step that checks a flow
 * emission's coroutine context against the collector's context. The receiver's type follows kind:
 * MainActivity for 0 and 1, CheckedCollector otherwise.
 */
package app.article;

import com.calnonex.news.model.CustomAd;
import com.calnonex.news.model.DisplayArticle;
import com.calnonex.news.ui.MainActivity;

import coroutines.ParentHandle;
import kotlinx.coroutines.Job;
import coroutines.WorkJobSupport;

import flows.CheckedCollector;

import scopes.ScopedWork;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainActivityLambda extends Lambda implements Function2 {
   public final int kind;
   public final Object receiver;

   public MainActivityLambda(int kind, Object receiver) {
      super(2);
      this.kind = kind;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            CustomAd ad = (CustomAd) first;
            long longValue = ((Number) second).longValue();
            Intrinsics.checkNotNullParameter(ad, "customAd");
            Long value = longValue;
            ((MainActivity) this.receiver).tabCache.put(ad.getId(), value);
            return Unit.INSTANCE;
         }
         case 1: {
            DisplayArticle article = (DisplayArticle) first;
            long longValue = ((Number) second).longValue();
            Intrinsics.checkNotNullParameter(article, "article");
            Long value = longValue;
            ((MainActivity) this.receiver).articleCache.put(article.getId(), value);
            return Unit.INSTANCE;
         }
         default: {
            // Counts context elements matching the collector's context; an emission from another job fails.
            int count = ((Number) first).intValue();
            CoroutineContext.Element element = (CoroutineContext.Element) second;
            CoroutineContext.Key key = element.getKey();
            CoroutineContext.Element collectElement = ((CheckedCollector) this.receiver).collectContext.get(key);
            // For the job element, the walk climbs from the emitting job through ScopedWork
            // parents until it reaches the collector's job or the chain leaves ScopedWork.
            if (key == Job.Key) {
               Job collectJob = (Job) collectElement;
               Job emissionParent = (Job) element;
               while (true) {
                  Job parent = null;
                  if (emissionParent == null) {
                     emissionParent = null;
                     break;
                  }
                  // A job that is not ScopedWork ends the walk as it is, so the comparison below
                  // must match it exactly.
                  if (emissionParent == collectJob || !(emissionParent instanceof ScopedWork)) {
                     break;
                  }
                  WorkJobSupport support = (WorkJobSupport) emissionParent;
                  // The parent is read from the job's parent handle; with no handle the next step
                  // is null, which ends the walk.
                  ParentHandle handle = (ParentHandle) WorkJobSupport.PARENT_HANDLE.get(support);
                  if (handle != null) {
                     parent = handle.getParent();
                  }
                  emissionParent = parent;
               }
               // Ending on null or on an unrelated job means the emission came from another
               // coroutine; if both jobs are null they match and no error is raised.
               if (emissionParent != collectJob) {
                  throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
               }
               // A null collector job adds nothing to the count.
               return collectJob != null ? count + 1 : count;
            }
            // Any other element must be the very same instance as the collector's; a mismatch
            // returns Integer.MIN_VALUE, which pushes the running count far below any real count.
            return element != collectElement ? Integer.MIN_VALUE : count + 1;
         }
      }
   }
}
