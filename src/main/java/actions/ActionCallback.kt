/*
 * Callback contract with one hook for confirming an action and one for cancelling it.
 */
package actions

interface ActionCallback {

    fun onConfirm()

    fun onCancel()
}
