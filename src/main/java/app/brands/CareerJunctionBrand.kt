/*
 * Builds one fixed Theme for the brand named "CareerJunction" and wraps it in a Brand whose theme
 * function ignores its ThemeContext and always returns that same instance. The palette mixes
 * shared Color constants with the package-level GreyColor, SlateColor and MidnightColor, while
 * drawables and texts stay at their default-constructed values.
 */
package app.brands

import theme.Color
import theme.Theme
import theme.Theme.Drawables
import theme.Theme.Palette
import theme.Theme.Texts

internal object CareerJunctionBrand {
    /**
     * The lambda reads theme only when it is invoked, so declaring brand before theme works as
     * long as nothing calls the lambda during this object's initialization.
     */
    private val brand = Brand("CareerJunction") { theme }

    @JvmStatic
    val theme = Theme(
        palette = Palette(
            primary = Color.Primary,
            primaryActionColor = Color.Primary,
            applyButtonColor = Color.Accent,
            alertButton = Color.Alert,
            badgeBackgroundColor = Color.Muted,
            badgeSelectedBackgroundColor = SlateColor,
            onboardingIconColor = MidnightColor,
            dayHeaderColor = MidnightColor,
            autoApplyToggleColor = GreyColor,
            autoApplyGradientStartColor = GreyColor,
            autoApplyGradientEndColor = Color.Accent,
            outboundButtonColor = MidnightColor,
            paintingLineWidth = Color.Surface,
            accentBackgroundColor = Color.Surface,
            shadeBackground = GreyColor,
            primaryLight = Color.SurfaceAlt,
            secondaryPrimaryService = Color.Neutral,
            backgroundThrower = Color.Alert,
            brandColor = Color.Alert,
            lightCardBackgroundColor = Color.Surface,
            lightenActionColor = MidnightColor,
            weakGreyColor = Color.Surface,
            secondaryActionColor = MidnightColor,
            secondaryActionBackgroundColor = Color.SurfaceAlt,
            watermarkWentForNextStepSecondary = Color.Neutral,
            checkedState = Color.Muted,
            disabledStateColor = Color.Surface,
            accentBackgroundColorSolid = Color.Surface,
            accentBackgroundColorSolidStroke = Color.Surface,
            accentBackgroundColorStroke = Color.Neutral,
            primarySolid = Color.Neutral,
            grayLight = Color.Muted,
            grayColor60 = Color.GreyAlt,
            claimButtonColor = Color.Highlight,
            claimButtonColorSolid = MidnightColor,
            strengthLeveLineColor = Color.SurfaceAlt,
            strengthLeveLineColorStroke = Color.Neutral,
            statusPending = Color.SurfaceAlt,
            statusOk = MidnightColor,
            statusOkStroke = Color.Highlight,
            statusError = Color.Neutral
        ),
        drawables = createEmptyIcons(),
        texts = createEmptyLabels()
    )

    fun getBrand() = brand

    /**
     * Relies entirely on the Texts constructor defaults, as createEmptyIcons does for Drawables.
     */
    private fun createEmptyLabels() = Texts()

    private fun createEmptyIcons() = Drawables()
}
