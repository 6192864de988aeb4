/*
 * A bottom sheet dialog whose only behaviour is its close button. It inflates a fixed layout, and
 * on close it runs the caller's listener, or dismisses itself when no listener is set.
 */
package sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import resources.R

/**
 * The bottom sheet that tells why push notifications help (shown over the result list while they
 * are off); its close button runs the close listener.
 */
class InfoSheet : BottomSheetDialogFragment() {

    /**
     * A plain field, not saved state: after the system recreates the fragment, it is null again.
     */
    private var onCloseListener: (() -> Unit)? = null

    fun setOnCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_push_notifications_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.infoSheetClose).setOnClickListener {
            // invoke() returns Unit, never null, so dismiss() runs only when no listener is set; a
            // listener must dismiss the sheet itself.
            onCloseListener?.invoke() ?: dismiss()
        }
    }
}
