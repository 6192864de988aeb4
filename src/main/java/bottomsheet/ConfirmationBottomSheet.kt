/*
 * A Material bottom sheet whose two buttons are wired in onViewCreated. The owner hands in the
 * confirm callback through setOnConfirmListener. The callback is kept in a plain field, not in
 * arguments or saved state, so a recreated sheet has none until it is set again.
 */
package bottomsheet

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import resources.R

/**
 * The sheet shown when push notifications are asked for but the app may not post them: the
 * accept button opens the app's notification settings (the screen re-reads the permission when it
 * comes back), the other button confirms going on without push notifications and closes the
 * sheet.
 */
class ConfirmationBottomSheet : BottomSheetDialogFragment() {

    private var onConfirmListener: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }

    /**
     * After clearing, the confirm button only dismisses the sheet.
     */
    fun clearOnConfirmListener() {
        onConfirmListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.confirmationSettingsButton).setOnClickListener { openNotificationSettings() }
        view.findViewById<View>(R.id.confirmationConfirmButton).setOnClickListener {
            // The listener runs before dismiss; with no listener set, the tap only closes the
            // sheet.
            onConfirmListener?.invoke()
            dismiss()
        }
    }

    private fun openNotificationSettings() {
        val context = requireContext()
        // EXTRA_APP_PACKAGE tells the settings screen which app to show, and the sheet stays open
        // behind it because nothing dismisses it here.
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        )
    }
}
