/*
 * Makes sure the app holds an API token and then starts SessionStartTask in the background. An
 * existing token skips registration. Otherwise the server creates a user, and the returned key
 * replaces any stored tokens. Request errors and unsuccessful responses post a message to
 * mutableArticles, while a missing body or key ends the run silently.
 */
package app.article

import android.app.Application
import android.util.Log
import api.ApiClient
import com.calnonex.news.R
import com.calnonex.news.model.ApiToken
import com.calnonex.news.model.CreateUserForm
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterUserTask(private val model: ArticleViewModel) : suspend (CoroutineScope) -> Unit {
    // The form ClearCacheCoroutine launches it in, as a coroutine block
    constructor(model: ArticleViewModel, continuation: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // Check if there is already an ApiToken (user is registered)
        model.database.apiTokenDao().getApiToken()?.let {
            // Continue in the background now that a token is stored
            CoroutineScope(Dispatchers.IO).launch { SessionStartTask(model).invoke() }
            // SessionStartTask runs in a new IO scope that is not tied to the caller. It keeps
            // running after this function returns and is not cancelled with the caller's
            // coroutine.
            return
        }

        val response = try {
            // The device type is built from the app version code, so version code 42 gives
            // Android_42_production.
            ApiClient.api.createUser(
                CreateUserForm(device_type = "Android_${model.appVersionCode}_production")
                )
        } catch (e: Exception) {
            // Handle network errors, etc.
            reportError(e)
            return
        }
        val message = response.message()
        val code = response.code()
        try {

            if (response.isSuccessful) {
                val registrationResponse = response.body()
                    ?: return
                val apiKey = registrationResponse.key
                    ?: return

                // Stored tokens are deleted before the insert, which leaves the new key for
                // FetchNewsTask and SendUserActivitiesTask to read.
                model.database.apiTokenDao().deleteAll()
                model.database.apiTokenDao().insert(ApiToken(apiKey))

                // Continue in the background now that a token is stored
                CoroutineScope(Dispatchers.IO).launch { SessionStartTask(model).invoke() }
            } else {
                Log.e("update", "Unsuccessful response: $code - $message")
                model.mutableArticles.postValue(model.getApplication<Application>().getString(R.string.unsuccessful_response, code, message))
            }
        } catch (e: Exception) {
            reportError(e)
        }


    }
    private fun reportError(e: Exception) {
        Log.e("update", "Exception occurred: ${e.javaClass.simpleName} - ${e.message}")
        model.mutableArticles.postValue(model.getApplication<Application>().getString(R.string.exception, e.javaClass.simpleName, e.message))
    }
}
