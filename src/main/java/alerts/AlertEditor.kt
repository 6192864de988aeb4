/*
 * Contract for opening, deleting and refreshing alerts, and for clearing the selection.
 */
package alerts

interface AlertEditor {

    fun openAlert(alertId: String?)

    fun deleteAlert(alertId: String)

    fun refresh()

    fun clearSelection()
}
