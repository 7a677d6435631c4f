/*
 * One-argument observer whose kind says which input changed. Every kind reloads articles through
 * ArticleViewModel.loadArticles with the current tag filter and ads-ready flag, taking the changed
 * value from the argument when it is one of those two.
 */
package app.article;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferenceObserverLambda extends Lambda implements Function1 {
   public final int kind;
   public final ArticleViewModel viewModel;

   public PreferenceObserverLambda(ArticleViewModel viewModel, int kind) {
      super(1);
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            String tag = (String) value;
            ArticleViewModel viewModel = this.viewModel;
            Boolean adsReady = (Boolean) viewModel.adsReady.getValue();
            // adsReady may not be set yet, so null counts as false.
            ArticleViewModel.loadArticles(viewModel, tag, adsReady == null ? Boolean.FALSE : adsReady);
            return Unit.INSTANCE;
         }
         case 1: {
            Boolean adsReady = (Boolean) value;
            ArticleViewModel viewModel = this.viewModel;
            String tag = (String) viewModel.tagFilter.getValue();
            // The emitted flag itself must be non-null, while the tag read here is passed on even
            // when no filter is set.
            Intrinsics.checkNotNull(adsReady);
            ArticleViewModel.loadArticles(viewModel, tag, adsReady);
            return Unit.INSTANCE;
         }
         default: {
            // The emitted integer is ignored; its arrival only signals a reload.
            Integer changed = (Integer) value;
            ArticleViewModel viewModel = this.viewModel;
            String tag = (String) viewModel.tagFilter.getValue();
            Boolean adsReady = (Boolean) viewModel.adsReady.getValue();
            ArticleViewModel.loadArticles(viewModel, tag, adsReady == null ? Boolean.FALSE : adsReady);
            return Unit.INSTANCE;
         }
      }
   }
}
