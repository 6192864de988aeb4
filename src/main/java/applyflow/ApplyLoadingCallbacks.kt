/*
 * The one method takes no argument and returns nothing, so the fragment acts on the call alone.
 */
package applyflow

/**
 * Implemented by the apply fragments: the host closes the sheet, so the shown fragment stops
 * what it is loading and closes.
 */
interface ApplyLoadingCallbacks {

    fun onCancel()
}
