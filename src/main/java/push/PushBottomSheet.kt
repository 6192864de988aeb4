/*
 * Shows a bottom sheet with a message and one button built in code, and runs an optional caller
 * action whenever the sheet is dismissed. The button asks for the notification permission on API
 * 33 and above, and simply closes the sheet on older versions.
 */
package push

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.resources21.StringResources
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * Asks the user to allow push notifications (for the job alert being set up); the system
 * permission request starts from its button. The dismiss action runs when the sheet goes away.
 */
class PushBottomSheet : BottomSheetDialogFragment() {

    /**
     * Held only in memory, so a sheet recreated by the system after a configuration change has no
     * action until one is set again.
     */
    private var onDismiss: (() -> Unit)? = null

    fun setOnDismiss(action: () -> Unit) {
        onDismiss = action
    }

    fun clearOnDismiss() {
        onDismiss = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(StringResources.job_alert_onboarding_snackbar_message) })
            addView(MaterialButton(context).apply {
                setText(StringResources.job_alert_onboarding_snackbar_button)
                setOnClickListener { requestNotificationPermission() }
            })
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super, on every kind of dismissal: swipe, outside tap or dismiss().
        onDismiss?.invoke()
    }

    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The answer goes to the activity's permission callback with code 33, not to this
            // fragment.
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(POST_NOTIFICATIONS), REQUEST_CODE_NOTIFICATIONS)
        } else {
            dismiss()
        }
    }

    private companion object {
        const val POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"
        const val REQUEST_CODE_NOTIFICATIONS = 33
    }
}
