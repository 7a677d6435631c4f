/*
 * Loads the ad settings into ArticleViewModel and decides whether the stored articles already have
 * enough ads. It stores the interval and custom ads, works out how many ad slots the articles
 * need, and either posts adsReady or asks loadNativeAds for the shortfall. With no token, an
 * unsuccessful response, a missing body or an exception, it returns without posting adsReady.
 */
package app.article

import android.util.Log
import api.ApiClient

suspend fun fetchAds(viewModel: ArticleViewModel) {
    val appToken = viewModel.database.apiTokenDao().getApiToken() ?: return
    try {
        val response = ApiClient.service.getAds("Token ${appToken.token}", "Android", "1.6.0")
        if (!response.raw().isSuccessful) {
            Log.e(
                "fetchAds",
                "Unsuccessful response: ${response.raw().code} - ${response.raw().message}"
            )
            return
        }
        val body = response.body() ?: return
        body.ad_interval.let { interval ->
            viewModel.adInterval = interval
            // adInterval is saved even when it is zero or less, but the call stops here, which
            // also keeps the division below from dividing by zero.
            if (interval <= 0) return
            viewModel.customAds = body.custom_ads
            val articleCount = viewModel.database.newsArticleDao().getCount()
            // Integer division, e.g. 25 articles with interval 10 need 2 ads; 3 custom ads cover
            // that, while 1 custom ad with AdMob on asks loadNativeAds for 1.
            val expectedAdsCount = articleCount / body.ad_interval
            when {
                expectedAdsCount <= body.custom_ads.size -> viewModel.adsReady.postValue(true)
                // Native ads already held count as enough, so no further load is started.
                viewModel.nativeAds.isNotEmpty() -> viewModel.adsReady.postValue(true)
                body.admob_on -> viewModel.loadNativeAds(
                    expectedAdsCount - body.custom_ads.size,
                    body.ad_unit_id,
                    arrayListOf()
                )
                else -> viewModel.adsReady.postValue(true)
            }
        }
    } catch (e: Exception) {
        Log.e("fetchAds", "Exception occurred: ${e.javaClass.simpleName} - ${e.message}")
    }
}
