/*
 * Draws one picker row in Compose from a CellStyle and a document: a fixed-size icon box, a text
 * column that takes the remaining width, and an optional overflow menu. Every size, colour and
 * text style comes from the style, so the row holds no layout constants of its own. The document's
 * status decides what the icon box shows.
 */
package app.documentpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.daltetia.CircularProgressIndicator
import app.daltetia.CircularProgressIndicatorToken
import app.daltetia.DropdownMenu
import app.daltetia.DropdownMenuItemToken
import app.daltetia.DropdownMenuToken
import app.daltetia.Icon
import app.daltetia.Text
import app.daltetia.foundation.toComposeColor
import app.documentpicker.CellModel.DocumentData
import app.documentpicker.CellModel.DocumentStatus
import menu.MenuAction

/**
 * One document row drawn in the given style: the document icon (a spinner while loading, a tick on
 * the default document), the title, the subtitle and tag, and the menu of the row's actions.
 */
@Composable
internal fun showSingleDocumentPicker(
    style: CellStyle,
    documentData: DocumentData,
    menuActions: List<MenuAction>,
) {
    // The style's horizontal padding serves both as the row's inset and as the gap between the
    // icon box, the text column and the menu.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(style.background.toComposeColor())
            .padding(horizontal = style.horizontalPadding.value, vertical = style.verticalPadding.value),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(style.horizontalPadding.value),
    ) {
        // The border uses the same rounded shape as the clip, so the stroke follows the clipped
        // corners.
        Box(
            modifier = Modifier
                .size(width = style.iconWidth.value, height = style.iconHeight.value)
                .clip(RoundedCornerShape(style.iconRadius.value))
                .background(style.iconBackground.toComposeColor())
                .border(style.iconStrokeWidth.value, style.iconStroke.toComposeColor(), RoundedCornerShape(style.iconRadius.value)),
            contentAlignment = Alignment.Center,
        ) {
            // The two checks are independent. A LOADING document shows the spinner with no tick, a
            // DEFAULT one shows the icon with a tick at its top-right, and a STANDARD one shows
            // only the icon.
            if (documentData.documentStatus == DocumentStatus.LOADING) {
                CircularProgressIndicator(token = CircularProgressIndicatorToken(size = style.progressIndicatorSize))
            } else {
                Icon(iconToken = style.iconElement)
            }
            if (documentData.documentStatus == DocumentStatus.DEFAULT) {
                Icon(modifier = Modifier.align(Alignment.TopEnd), iconToken = style.iconTick)
            }
        }
        // The weight gives the text column whatever width the icon box and the menu leave, which
        // pushes the menu to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = documentData.title, textToken = style.contentTitle)
            Row {
                Text(text = documentData.subtitle, textToken = style.contentOtherText)
                // morePadding spaces the subtitle from the tag here, and it is also the menu
                // icon's padding below.
                Spacer(modifier = Modifier.width(style.morePadding.value))
                Text(text = documentData.tag, textToken = style.contentOtherText)
            }
        }
        // The menu is left out when the style turns it off or the row has no actions, so an empty
        // menu is never shown.
        if (style.moreIconEnabled && menuActions.isNotEmpty()) {
            DropdownMenu(
                token = DropdownMenuToken(icon = style.moreIcon, iconPadding = style.morePadding),
                menuItems = menuActions.map { DropdownMenuItemToken(it.title, it.iconToken, true) },
                onClickCallbacks = menuActions.map { it.action },
                onDismiss = {},
            )
        }
    }
}
