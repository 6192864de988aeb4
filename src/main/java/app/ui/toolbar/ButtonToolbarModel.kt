/*
 * Toolbar data: a text label, a button label held as an Int, and the click action.
 */
package app.ui.toolbar

data class ButtonToolbarModel(
    val labelToolbar: String,
    val labelButton: Int,
    val onClick: () -> Unit
)
