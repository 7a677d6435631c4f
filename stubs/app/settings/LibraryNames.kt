// Short names of library members that the Kotlin files of app.settings call, each delegating to the real public member: Fragment g getActivity, m getViewLifecycleOwner, I requireActivity, J and l requireContext; LiveData d getValue, e observe, k setValue; MutableStateFlow h setValue; RecyclerView Z scrollToPosition; an adapter's a its change observable (AdapterChanges), whose c is notifyItemRangeChanged; RoomDatabase d its invalidation tracker, whose a is createLiveData; FirebaseAnalytics a logEvent; retrofit's Call b cancel.
package app.settings

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.MutableStateFlow

fun Fragment.g() = activity

fun Fragment.m() = viewLifecycleOwner

fun Fragment.I() = requireActivity()

fun Fragment.J() = requireContext()

fun Fragment.l() = requireContext()

fun <T> LiveData<T>.d(): T? = value

fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}

fun <T> MutableStateFlow<T>.h(value: T) {
    this.value = value
}

fun RecyclerView.Z(position: Int) = scrollToPosition(position)

val RecyclerView.Adapter<*>.a get() = AdapterChanges(this)

class AdapterChanges(val adapter: RecyclerView.Adapter<*>) {
    fun c(positionStart: Int, itemCount: Int) = adapter.notifyItemRangeChanged(positionStart, itemCount)
}

val RoomDatabase.d get() = invalidationTracker

fun <T> InvalidationTracker.a(tableNames: Array<String>, computeFunction: Callable<T?>) = createLiveData(tableNames, computeFunction)

fun FirebaseAnalytics.a(name: String, params: Bundle) = logEvent(name, params)

fun retrofit2.Call<*>.b() = cancel()
