/*
 * Bundles every visual setting Button reads into the sealed ButtonToken. Its one subtype here,
 * DefaultButtonToken, uses headline and footnote text on the primary colour, a thin border and the
 * theme's button radius.
 */
package app.daltetia

import theme.DesignTheme
import tokens.Color
import tokens.Dimension
import tokens.Spacing

sealed class ButtonToken(
    val title: TextStyle,
    val subtitle: TextStyle,
    val image: IconToken? = null,
    val isLoading: Boolean = false,
    val height: Dimension,
    val padding: Spacing,
    val backgroundColor: Color,
    val borderColor: Color,
    val borderWidth: Dimension,
    val cornerRadius: Dimension
) {
    /**
     * Only the loading flag varies. image is fixed to null, so this button never shows a leading
     * icon.
     */
    class DefaultButtonToken(
        isLoading: Boolean = false
    ) : ButtonToken(
        title = TextStyle.Headline(ColorRole.SURFACE),
        subtitle = TextStyle.Footnote(ColorRole.SURFACE),
        image = null,
        isLoading = isLoading,
        height = Dimension.ButtonHeight,
        padding = Spacing.Regular,
        backgroundColor = DesignTheme.tokens.colors.primary,
        borderColor = Color.Border,
        borderWidth = Dimension.Thin,
        cornerRadius = DesignTheme.tokens.radii.button
    )

}
