/*
 * Each loaded native ad is appended to the shared items list, and the view model is then asked to
 * load more with adSize reduced by one, so one list gathers ads across successive callbacks.
 */
package app.article;

import ads.NativeAdListener;

import com.google.android.gms.internal.ads.Db;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AdLoadCallback implements NativeAdListener {
   public final ArrayList items;
   public final ArticleViewModel viewModel;
   public final int adSize;
   public final String unitId;

   public AdLoadCallback(int adSize, String unitId, ArrayList items, ArticleViewModel viewModel) {
      this.items = items;
      this.viewModel = viewModel;
      this.adSize = adSize;
      this.unitId = unitId;
   }

   @Override
   public final void onAdLoaded(Db ad) {
      ArrayList items = this.items;
      ArticleViewModel viewModel = this.viewModel;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      String unitId = this.unitId;
      Intrinsics.checkNotNullParameter(unitId, "$unitId");
      items.add(ad);
      // The same list is passed on, so the loads form a chain; with adSize 3, this call requests
      // loading with 2.
      viewModel.loadNativeAds(this.adSize - 1, unitId, items);
   }
}
