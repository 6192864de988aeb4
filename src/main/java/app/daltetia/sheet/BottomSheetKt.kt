/*
 * Builds a modal bottom sheet in Compose: a full-screen box whose taps call onDismiss, with a
 * panel anchored to its bottom that holds a title header and the caller's content. The panel and
 * the header both consume taps, so only taps outside the panel reach the dismiss handler. The
 * header's close icon calls the same onDismiss.
 */
package app.daltetia.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.daltetia.ColorRole
import app.daltetia.Divider
import app.daltetia.Icon
import app.daltetia.IconAsset
import app.daltetia.IconTint
import app.daltetia.IconToken
import app.daltetia.Text
import app.daltetia.TextStyle
import app.daltetia.modifier.clickableWithoutIndication
import app.daltetia.theme.DalteTiaTheme
import app.daltetia.tokens.DesignIcons
import app.daltetia.tokens.Dimensions
import app.daltetia.tokens.toColor

@Composable
fun BottomSheet(
    title: String,
    headerShowCloseBtn: Boolean = true,
    onDismiss: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
) {
    // The outer box fills the screen and acts as the scrim, so any tap that the panel does not
    // consume closes the sheet.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(onDismiss) {
                // The detector is keyed on onDismiss, so a new dismiss lambda restarts the gesture
                // scope and the scrim never calls a stale callback.
                detectTapGestures(onTap = { onDismiss() })
            },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The panel takes 90% of the available height and is clipped to 20 dp rounded top corners
        // before the surface colour is drawn, so the background follows the rounded shape.
        Column(
            modifier = Modifier
                .fillMaxHeight(0.9f)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(toColor(DalteTiaTheme.tokens.colors.surface))
                .pointerInput(Unit) {
                    // This no-op detector swallows taps anywhere on the panel, including empty
                    // areas around the content, so they do not dismiss the sheet.
                    detectTapGestures { }
                },
        ) {
            Header(title, headerShowCloseBtn, onDismiss)
            Box {
                content()
            }
        }
    }
}

@Composable
private fun Header(
    title: String,
    showCloseButton: Boolean,
    onClose: () -> Unit = {},
) {
    // An empty tap detector consumes taps, so header taps do not fall through to the
    // dismissing scrim.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(Unit) { detectTapGestures { } },
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimensions.Padding.medium),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // The title fills the full row width and is centred, so it stays centred whether or
            // not the close icon, drawn over its end, is shown.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                textToken = TextStyle.Headline(ColorRole.PRIMARY).apply { textAlign = TextAlign.Center },
            )

            if (showCloseButton) {
                Icon(
                    modifier = Modifier.clickableWithoutIndication { onClose() },
                    iconToken = IconToken(icon = IconAsset(DesignIcons.Close), tint = IconTint.IconTintA),
                )
            }
        }
        Divider()
    }
}
