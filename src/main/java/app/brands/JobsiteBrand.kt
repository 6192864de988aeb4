/*
 * Holds the fixed Theme for the brand named "JobsiteJobs" and a Brand whose theme function returns
 * that one instance whatever ThemeContext it receives. Its palette draws on shared Color constants
 * plus LightSlateColor, LightGreenColor, DarkBlueColor and DarkSlateColor, and DarkSlateColor
 * fills both the gradient start and shadeBackground. Icons and labels stay at their constructor
 * defaults.
 */
package app.brands

import theme.Color
import theme.Theme
import theme.Theme.Drawables
import theme.Theme.Palette
import theme.Theme.Texts

internal object JobsiteBrand {
    /**
     * The brand name differs from the object name, and findBrand matches on this string ignoring
     * case, so callers must pass "JobsiteJobs" rather than "Jobsite".
     */
    private val brand = Brand("JobsiteJobs") { theme }

    /**
     * Created once, when the object is first initialized, and every call of the brand's theme
     * function returns this same instance.
     */
    @JvmStatic
    val theme = Theme(
        palette = Palette(
            primary = Color.Primary,
            primaryActionColor = Color.Primary,
            applyButtonColor = Color.Accent,
            alertButton = Color.Alert,
            badgeBackgroundColor = Color.Muted,
            badgeSelectedBackgroundColor = LightSlateColor,
            onboardingIconColor = LightGreenColor,
            dayHeaderColor = LightSlateColor,
            autoApplyToggleColor = DarkBlueColor,
            autoApplyGradientStartColor = DarkSlateColor,
            autoApplyGradientEndColor = Color.Accent,
            outboundButtonColor = LightGreenColor,
            paintingLineWidth = Color.Surface,
            accentBackgroundColor = Color.SurfaceAlt,
            shadeBackground = DarkSlateColor,
            primaryLight = Color.SurfaceAlt,
            secondaryPrimaryService = Color.Neutral,
            backgroundThrower = Color.Alert,
            brandColor = Color.Alert,
            lightCardBackgroundColor = Color.Surface,
            lightenActionColor = LightGreenColor,
            weakGreyColor = Color.Surface,
            secondaryActionColor = LightGreenColor,
            secondaryActionBackgroundColor = Color.SurfaceAlt,
            watermarkWentForNextStepSecondary = Color.Neutral,
            checkedState = Color.Muted,
            disabledStateColor = Color.Surface,
            accentBackgroundColorSolid = Color.Surface,
            accentBackgroundColorSolidStroke = Color.Surface,
            accentBackgroundColorStroke = Color.Neutral,
            primarySolid = Color.Neutral,
            grayLight = Color.Muted,
            grayColor60 = Color.Grey,
            claimButtonColor = Color.Highlight,
            claimButtonColorSolid = LightGreenColor,
            strengthLeveLineColor = Color.SurfaceAlt,
            strengthLeveLineColorStroke = Color.Neutral,
            statusPending = Color.SurfaceAlt,
            statusOk = LightGreenColor,
            statusOkStroke = Color.Highlight,
            statusError = Color.Neutral
        ),
        drawables = createEmptyIcons(),
        texts = createEmptyLabels()
    )

    /**
     * Exposes the private brand; Brand.findBrand reaches it through this getter.
     */
    fun getBrand() = brand

    private fun createEmptyLabels() = Texts()

    private fun createEmptyIcons() = Drawables()
}
