// Stand-in for appcompat's AlertController.AlertParams under the name the code uses (the real one is in a package-private class, held privately by the builder): each value set goes to the real AlertDialog.Builder.
package compat

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class DialogParams(val builder: AlertDialog.Builder) {
    var title: CharSequence? = null
        set(value) {
            field = value
            builder.setTitle(value)
        }
    var positiveText: CharSequence? = null
        set(value) {
            field = value
            builder.setPositiveButton(value, positiveListener)
        }
    var positiveListener: DialogInterface.OnClickListener? = null
        set(value) {
            field = value
            builder.setPositiveButton(positiveText, value)
        }
    var negativeText: CharSequence? = null
        set(value) {
            field = value
            builder.setNegativeButton(value, negativeListener)
        }
    var negativeListener: DialogInterface.OnClickListener? = null
        set(value) {
            field = value
            builder.setNegativeButton(negativeText, value)
        }
}
