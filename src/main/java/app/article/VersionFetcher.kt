/*
 * Asks the API for the latest Android version and posts it to selectedArticle; an unsuccessful
 * response or an exception is only logged.
 */
package app.article

import android.util.Log
import api.ApiClient

suspend fun fetchLatestVersion(viewModel: ArticleViewModel) {
    try {
        val response = ApiClient.service.getLatestVersion("Android")
        if (response.raw().isSuccessful) {
            // postValue may be called off the main thread; a null body posts null.
            viewModel.selectedArticle.postValue(
                response.body()?.latest_version
            )
            return
        }
        Log.e(
            "fetchLatestVersion",
            "Unsuccessful response: ${response.raw().code} - ${response.raw().message}"
        )
    } catch (e: Exception) {
        Log.e("fetchLatestVersion", "Exception occurred: ${e.javaClass.simpleName} - ${e.message}")
    }
}
