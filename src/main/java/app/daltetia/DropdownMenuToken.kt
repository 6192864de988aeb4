/*
 * Groups a dropdown's trigger icon with its padding, its menu background and whether the icon
 * opens the menu.
 */
package app.daltetia

import theme.DesignKitTheme
import tokens.Color
import tokens.Padding

data class DropdownMenuToken(
    val icon: IconToken,
    val iconPadding: Padding = Padding.Default,
    val menuBackground: Color = DesignKitTheme.current.colors.menuBackground,
    val clickable: Boolean = true,
)
