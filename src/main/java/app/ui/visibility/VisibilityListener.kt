/*
 * Callback pair, one for a shown event and one for a hidden event.
 */
package app.ui.visibility

interface VisibilityListener {
    fun onShown()
    fun onHidden()
}
