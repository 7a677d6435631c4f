// Library members under the short names the Kotlin files of app.article call them by (R8's names), each the real public member: RecyclerView h addOnScrollListener, Glide's request options g diskCacheStrategy, a custom tab's startBundle its startAnimationBundle, MutableLiveData i postValue, LiveData d getValue.
package app.article

import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions

fun RecyclerView.h(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

fun <T : BaseRequestOptions<T>> T.g(strategy: DiskCacheStrategy): T = diskCacheStrategy(strategy)

val CustomTabsIntent.startBundle: Bundle? get() = startAnimationBundle

fun <T> MutableLiveData<T>.i(value: T) = postValue(value)

fun <T> LiveData<T>.d(): T? = value
