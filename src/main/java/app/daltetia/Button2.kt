/*
 * Renders a Material 3 button styled by a ButtonToken. Button turns the token's corner radius,
 * colours, border, padding and height into Compose parameters. It then lays out an optional
 * leading icon, the title with an optional subtitle, and a spinner while loading. The private
 * buttonModifier extension sets the minimum height and chooses between full width and intrinsic
 * width.
 */
package app.daltetia

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import theme.DesignTheme
import tokens.Dimension
import tokens.Spacing
import tokens.toComposeColor

/**
 * The caller's modifier is chained after buttonModifier, so it applies on top of the token's
 * minimum height and any full-width fill.
 */
@Composable
fun Button(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    buttonToken: ButtonToken,
    onClick: () -> Unit
) {

    val shape = RoundedCornerShape(buttonToken.cornerRadius.value)
    // Only the container colour is overridden and the other colours keep the Material 3 defaults.
    // While loading, the button is disabled and shows the default disabled container colour
    // instead of the token's background.
    val colors = androidx.compose.material3.ButtonDefaults
        .buttonColors(
            containerColor = buttonToken.backgroundColor.toComposeColor()
        )
    val border = BorderStroke(
        width = buttonToken.borderWidth.value,
        color = buttonToken.borderColor.toComposeColor()
    )

    val contentPadding = PaddingValues(buttonToken.padding.size)

    // enabled is the inverse of isLoading, so onClick cannot fire while the spinner shows.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = Modifier.buttonModifier(
            title = title,
            subtitle = subtitle,
            height = buttonToken.height.value
        ).then(modifier),
        enabled = !buttonToken.isLoading,
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = contentPadding,
        content = {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                buttonToken.image?.let {
                    Icon(iconToken = it)
                }

                // Both spacers are always emitted, even without an icon or spinner, so the text
                // always has Spacing.Regular on each side.
                Spacer(modifier = Modifier.width(Spacing.Regular.size))

                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = title,
                        textToken = buttonToken.title
                    )

                    subtitle?.let {
                        Text(
                            text = subtitle,
                            textToken = buttonToken.subtitle
                        )
                    }
                }

                Spacer(modifier = Modifier.width(Spacing.Regular.size))

                if (buttonToken.isLoading)
                    CircularProgressIndicator(
                        token = CircularProgressIndicatorToken(
                            size = Dimension.Indicator,
                            color = DesignTheme.tokens.colors.onPrimary
                        )
                    )
            }
        }
    )
}

// Fills the available width unless both title and subtitle are empty.
private fun Modifier.buttonModifier(
    title: String,
    subtitle: String?,
    height: Dp
) = this
    .heightIn(min = height)
    .then(
        other = when {
            // Example: title "" with subtitle null or "" keeps the intrinsic width, while title ""
            // with subtitle "Hi" still fills the width.
            title.isEmpty() &&
                (subtitle == null || subtitle.isEmpty())
            -> Modifier

            else -> Modifier.fillMaxWidth()
        }
    )
