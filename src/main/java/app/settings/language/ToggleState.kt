/*
 * Toggle state carrying its checked flag; the single subclass passes it through.
 */
package app.settings.language

sealed class ToggleState(val isChecked: Boolean) {
    class CheckedToggleState(isChecked: Boolean) : ToggleState(isChecked)
}
