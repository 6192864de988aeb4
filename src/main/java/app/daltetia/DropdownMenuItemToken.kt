/*
 * One dropdown entry's label, optional leading icon and enabled flag.
 */
package app.daltetia

data class DropdownMenuItemToken(
    val label: String,
    val leadingIcon: IconToken?,
    val enabled: Boolean
)
