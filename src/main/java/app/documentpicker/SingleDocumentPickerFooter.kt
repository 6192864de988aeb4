/*
 * Renders the footer as one clickable row, with the title and subtitle stacked on the left and the
 * token's icon on the right. Text styles, icon, icon size and paddings are all read from the
 * token, and a tap calls onClickCallback.
 */
package app.documentpicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.daltetia.Icon
import app.daltetia.Text
import app.daltetia.foundation.Padding

/**
 * Footer row shown below the document cells.
 */
@Composable
fun SingleDocumentPickerFooter(
    token : SingleDocumentPickerFooterToken,
    title: String,
    subtitle: String,
    onClickCallback: () -> Unit
) {
    // Padding comes before clickable in the chain, so the padded margin lies outside the touch
    // target.
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    horizontal = token.horizontalPadding.value,
                    vertical = token.verticalPadding.value
                )
                .clickable(onClick = onClickCallback),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1 gives the text column all the width left after the spacer and the icon, so
        // the icon stays at the far end and long text wraps.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = title,
                textToken = token.title
            )
            // The subtitle is always drawn, so an empty subtitle still leaves this gap below the
            // title.
            Spacer(modifier = Modifier.height(Padding.E.value))
            Text(
                text = subtitle,
                textToken = token.subtitle
            )
        }

        Spacer(modifier = Modifier.width(Padding.G.value))

        Icon(
            iconToken = token.icon,
            modifier = Modifier.size(token.iconSize.value).height(IntrinsicSize.Max),
        )
    }
}
