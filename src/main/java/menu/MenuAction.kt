/*
 * Menu entry data. Equality also compares the action lambda, by identity.
 */
package menu

import app.daltetia.IconToken

data class MenuAction(
    val title: String,
    val iconToken: IconToken,
    val action: () -> Unit
)
