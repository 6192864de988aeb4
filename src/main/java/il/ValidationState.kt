/*
 * Invalid is open so that Error can extend it: a check for Invalid also catches Error, while
 * Warning counts as accepted.
 */
package il

import androidx.annotation.StringRes

/**
 * Where a form field stands: not checked yet, accepted, or rejected with the message to show.
 */
sealed class ValidationState {

    object Pending : ValidationState()

    object Valid : ValidationState()

    /** Accepted, with a hint worth showing next to the field. */
    class Warning(@StringRes private val messageResId: Int) : ValidationState() {
        fun messageResId(): Int = messageResId
    }

    /**
     * Open, so rejections other than Error can share one check.
     */
    open class Invalid : ValidationState()

    class Error(@StringRes private val messageResId: Int) : Invalid() {
        fun messageResId(): Int = messageResId
    }
}
