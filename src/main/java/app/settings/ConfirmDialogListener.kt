package app.settings

import android.content.DialogInterface
import com.calnonex.news.ui.MainActivity
import com.calnonex.news.ui.fragments.SettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//A click listener for the ok button in the clear cache dialog in the settings screen
class ConfirmDialogListener(val fragment: SettingsFragment): DialogInterface.OnClickListener {
    /**
     * The button index i is not checked, so attaching this to any button would clear the cache.
     */
    override fun onClick(di: DialogInterface?, i: Int) {
        // Only the view model is captured by the task, so the background block never touches the
        // fragment.
        val viewModel = (fragment.activity as MainActivity).getViewModel()
        CoroutineScope(Dispatchers.IO).launch { viewModel.clearCache() } //clear the cache on the io dispatcher
    }
}
