package app.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// LiveData's members under the short names the first commit calls them by (R8's names)

// postValue
fun <T> MutableLiveData<T>.i(value: T) = postValue(value)

// getValue
fun <T> LiveData<T>.d(): T? = value
