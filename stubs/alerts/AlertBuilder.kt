// Stand-in for appcompat's AlertDialog.Builder under the name the code uses: the real builder, whose params the caller fills in.
package alerts

import android.content.Context
import androidx.appcompat.app.AlertDialog
import compat.DialogParams

class AlertBuilder(context: Context) : AlertDialog.Builder(context) {
    val params = DialogParams(this)
}
