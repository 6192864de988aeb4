/*
 * Declares callbacks for a toggle being dismissed or switched to a new value.
 */
package ui.toggle

interface ToggleListener {
    fun onDismiss()

    fun onToggled(newValue: Boolean)
}
