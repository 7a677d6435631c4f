// The home feed list under the name HomeFragmentLambda gives it: the binding's one list view, recyclerView.
package app.settings

import androidx.recyclerview.widget.RecyclerView
import app.home.HomeFragmentBinding

val HomeFragmentBinding.newsList: RecyclerView get() = recyclerView
