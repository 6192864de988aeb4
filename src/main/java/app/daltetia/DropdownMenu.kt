/*
 * Shows an icon that toggles a Material dropdown menu, with one item per menu item token. The
 * remembered expanded flag is the only state, shared by the icon click, the dismiss request and
 * each item click. Dismissing the menu or choosing an item closes it and calls onDismiss, but
 * tapping the icon again to close it does not. When token.clickable is false the icon gets no
 * click handler, so nothing here opens the menu.
 */
package app.daltetia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu as MaterialDropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import tokens.toComposeColor

@Composable
fun DropdownMenu(
    modifier: Modifier = Modifier,
    token: DropdownMenuToken,
    menuItems: List<DropdownMenuItemToken>,
    onClickCallbacks: List<() -> Unit>,
    onDismiss: () -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }

    Box {
        // Clickable is applied before the padding, so the tap area includes the padding.
        Icon(
            modifier = Modifier.withOptionalClick(token.clickable) { expanded = !expanded }
                .clip(CircleShape)
                .padding(token.iconPadding.value),
            iconToken = token.icon
        )
        MaterialDropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
                onDismiss()
            },
            modifier = modifier.background(token.menuBackground.toComposeColor())
        ) {
            // Callbacks are matched to items by index, so a callback list shorter than menuItems
            // throws when a later item is clicked.
            menuItems.forEachIndexed { index, menuItem ->
                DropdownMenuItem(
                    text = { Text(text = menuItem.label) },
                    onClick = {
                        expanded = false
                        onDismiss()
                        onClickCallbacks[index].invoke()
                    },
                    // The slot is always set; it stays empty when the item has no icon
                    leadingIcon = { menuItem.leadingIcon?.let { Icon(iconToken = it) } },
                    enabled = menuItem.enabled
                )
            }
        }
    }
}

/**
 * When enabled is false, the modifier chain is returned unchanged.
 */
private fun Modifier.withOptionalClick(enabled: Boolean, onClick: () -> Unit) =
    this.then(
        if (enabled) Modifier.clickable { onClick() } else Modifier
    )
