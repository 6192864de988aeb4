/*
 * Declares a factory that builds an AlertDialog for an Activity, with an optional listener for the
 * positive button that defaults to null.
 */
package app.navigation

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

interface DialogIntents {

    fun createDialog(activity: Activity, onPositiveButtonClickedListener: DialogClickListener? = null): AlertDialog

    /**
     * As a fun interface, this listener can be passed as a Kotlin lambda that receives the dialog.
     */
    fun interface DialogClickListener {

        fun onDialogButtonClicked(dialog: DialogInterface)

    }

}
