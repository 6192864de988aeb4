/*
 * Renders a full-screen error state on the theme background, with its children stacked and centred
 * both ways and a fixed gap between them. The image always comes from the ErrorViewToken. The
 * title and the button appear only when their strings are non-null, so the layout holds only what
 * is present.
 */
package app.daltetia.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.daltetia.Button
import app.daltetia.ButtonToken
import app.daltetia.ColorRole
import app.daltetia.Image
import app.daltetia.ImageToken
import app.daltetia.Text
import app.daltetia.TextStyle
import theme.Theme
import tokens.Sizing
import tokens.Spacing
import tokens.toComposeColor

/**
 * Shows the token's error image, followed by an optional title and an optional button.
 */
@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    errorViewToken: ErrorViewToken,
    title: String? = null,
    buttonText: String? = null,
    onClick: () -> Unit = {},
) {
    // The fill and background come before the caller's modifier, so a passed modifier, such as
    // padding, applies inside the full-size background.
    Column(
        modifier = Modifier.fillMaxSize().background(Theme.current.colors.background.toComposeColor()).then(modifier),
        verticalArrangement = Arrangement.spacedBy(
            Spacing.Gap.size,
            Alignment.CenterVertically,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            imageToken = ImageToken(errorViewToken.errorImage),
        )
        // A null title emits nothing, so spacedBy puts no gap in its place.
        title?.let {
            Text(
                modifier = Modifier.padding(horizontal = Spacing.Inset.size),
                text = it,
                textToken = TextStyle.Body(ColorRole.SECONDARY),
            )
        }
        buttonText?.let {
            // wrapContentWidth sizes the button to its label, while widthIn keeps it at least
            // ButtonWidth wide. onClick is only used when buttonText is non-null.
            Button(
                modifier = Modifier
                    .wrapContentWidth().widthIn(min = Sizing.ButtonWidth.size),
                title = it,
                buttonToken = ButtonToken.DefaultButtonToken(),
                onClick = onClick,
            )
        }
    }
}
