/*
 * Declares the news server's HTTP calls as Retrofit suspend functions and keeps one service
 * instance built from a base URL that can be swapped at run time. Reassigning baseUrl rebuilds the
 * service, and api reads whichever service is current on each access.
 */
package api

import com.calnonex.news.model.CreateUserForm
import com.calnonex.news.model.GetAdsResponse
import com.calnonex.news.model.GetVersionCodeResponse
import com.calnonex.news.model.NewsArticleDTO
import com.calnonex.news.model.RegistrationResponse
import com.calnonex.news.model.UserActivityDTO
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The news server's calls. Those with auth take "Token <key>" as the Authorization header.
 */
interface NewsService {
    @POST("api/users/")
    suspend fun createUser(@Body form: CreateUserForm): Response<RegistrationResponse>

    /**
     * grouping_batch and version go into the query string; a reply with an error status still
     * comes back inside Response rather than as an exception, while a network failure throws.
     */
    @GET("api/news/")
    suspend fun fetchNews(@Header("Authorization") auth: String, @Query("grouping_batch") grouping_batch: Int,
                          @Query("version") version: String): Response<List<NewsArticleDTO>>

    @POST("api/activities/")
    suspend fun sendUserActivities(@Header("Authorization") auth: String, @Body userActivityDTO: UserActivityDTO): Response<Unit>

    @GET("api/ads/")
    suspend fun getAds(@Header("Authorization") auth: String, @Query("device_type") deviceType: String,
                       @Query("version") version: String): Response<GetAdsResponse>

    @GET("api/version/")
    suspend fun getLatestVersion(@Query("device_type") deviceType: String): Response<GetVersionCodeResponse>
}

/**
 * One Retrofit service under two names, api and service. It calls the server at baseUrl, taken from
 * the system property news.server.url (default this machine); setting baseUrl points it elsewhere.
 */
object ApiClient {
    /**
     * The initializer writes the backing field directly without running the setter; service builds
     * itself from this value below, so this property must stay declared first. Retrofit rejects a
     * base URL whose path does not end in a slash.
     */
    var baseUrl: String = System.getProperty("news.server.url", "http://127.0.0.1:8089/")
        set(value) {
            field = value
            service = create(value)
        }

    var service: NewsService = create(baseUrl)
        private set

    /**
     * A getter, not a stored copy, so callers that read api each time follow a changed baseUrl,
     * while one that kept an earlier reference keeps the old service.
     */
    val api: NewsService
        get() = service

    private fun create(url: String): NewsService = Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(NewsService::class.java)
}
