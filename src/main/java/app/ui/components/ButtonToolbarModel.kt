/*
 * Bundles a toolbar title, a button label resource and the button's click handler.
 */
package app.ui.components

import androidx.annotation.StringRes

data class ButtonToolbarModel(
    val labelToolbar: String,
    @StringRes val labelButton: Int,
    val onClick: () -> Unit
)
