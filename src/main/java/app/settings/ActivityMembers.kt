package app.settings

import com.calnonex.news.ui.MainActivity

// MainActivity's view model under the getter's name, which the Kotlin files here call it by
fun MainActivity.getViewModel() = viewModel
