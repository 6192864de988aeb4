/*
 * Defines the fixed Theme for the brand named "TotalJobs", pairing a palette built around
 * OrangeColor, LightGoldColor and PanelTint with a set of drawable overrides. The Brand created
 * here returns that single Theme for any ThemeContext, and Brand.findBrand picks it when global
 * branding is off and the requested name matches. Unlike the other brands shown, it fills
 * Drawables with IconResource values, while texts keep their defaults.
 */
package app.brands

import branding.R
import theme.Color
import theme.IconResource
import theme.Theme
import theme.Theme.Drawables
import theme.Theme.Palette
import theme.Theme.Texts

internal object TotalJobsBrand {
    /**
     * theme is read inside the lambda only when it is called, so brand can be declared first
     * without seeing an uninitialized theme once the object has finished initializing.
     */
    private val brand = Brand("TotalJobs") { theme }

    /**
     * Computed once, on first access of the object, and shared by every caller.
     */
    @JvmStatic
    val theme = Theme(
        palette = Palette(
            primary = Color.Primary,
            primaryActionColor = Color.Primary,
            applyButtonColor = Color.Accent,
            alertButton = Color.Alert,
            badgeBackgroundColor = Color.Muted,
            badgeSelectedBackgroundColor = PanelTint,
            onboardingIconColor = OrangeColor,
            dayHeaderColor = OrangeColor,
            autoApplyToggleColor = LightGoldColor,
            autoApplyGradientStartColor = LightGoldColor,
            autoApplyGradientEndColor = Color.Accent,
            outboundButtonColor = OrangeColor,
            paintingLineWidth = Color.Surface,
            accentBackgroundColor = Color.SurfaceAlt,
            shadeBackground = LightGoldColor,
            primaryLight = Color.SurfaceAlt,
            secondaryPrimaryService = Color.Neutral,
            backgroundThrower = Color.Alert,
            brandColor = Color.Alert,
            lightCardBackgroundColor = Color.SurfaceAlt,
            lightenActionColor = OrangeColor,
            weakGreyColor = Color.SurfaceAlt,
            secondaryActionColor = OrangeColor,
            secondaryActionBackgroundColor = Color.SurfaceAlt,
            watermarkWentForNextStepSecondary = Color.Neutral,
            checkedState = Color.Muted,
            disabledStateColor = Color.SurfaceAlt,
            accentBackgroundColorSolid = Color.SurfaceAlt,
            accentBackgroundColorSolidStroke = Color.SurfaceAlt,
            accentBackgroundColorStroke = Color.Neutral,
            primarySolid = Color.Neutral,
            grayLight = Color.Muted,
            grayColor60 = Color.Grey,
            claimButtonColor = Color.Highlight,
            claimButtonColorSolid = OrangeColor,
            strengthLeveLineColor = Color.SurfaceAlt,
            strengthLeveLineColorStroke = Color.Neutral,
            statusPending = Color.SurfaceAlt,
            statusOk = OrangeColor,
            statusOkStroke = Color.Highlight,
            statusError = Color.Neutral
        ),
        drawables = createDefaultIcons(),
        texts = createEmptyLabels()
    )

    /**
     * Only accessor for the brand; findBrand calls it each time it builds its lookup list.
     */
    fun getBrand() = brand

    private fun createEmptyLabels() = Texts()

    /**
     * Each icon slot named here gets one IconResource. pic_magnifying_glass serves both iconSearch
     * and iconDiscover, and pic_puzzel serves both iconRecommendation and
     * iconRecommendationTrigger, so swapping either drawable changes two places. Slots not named
     * keep the Drawables defaults.
     */
    private fun createDefaultIcons() = Drawables(
        iconCheckboxChecked = IconResource(R.drawable.pic_check),
        iconHome = IconResource(R.drawable.pic_present),
        iconJobNew = IconResource(R.drawable.pic_like_left),
        iconNotificationCenter = IconResource(R.drawable.pic_bell),
        iconSearch = IconResource(R.drawable.pic_magnifying_glass),
        iconUser = IconResource(R.drawable.pic_profile),
        iconSync = IconResource(R.drawable.pic_sync),
        iconMyMatches = IconResource(R.drawable.pic_application_registration),
        iconRecommendation = IconResource(R.drawable.pic_puzzel),
        iconApply = IconResource(R.drawable.pic_document_updated),
        iconCompanyWelcome = IconResource(R.drawable.pic_paper_plane),
        iconQuestionnaireOnBoarding = IconResource(R.drawable.pic_suitcase_large),
        iconPreferenceOnBoarding = IconResource(R.drawable.pic_desired_location),
        iconDiscover = IconResource(R.drawable.pic_magnifying_glass),
        iconRecommendationTrigger = IconResource(R.drawable.pic_puzzel),
        iconAutoApplyTrigger = IconResource(R.drawable.pic_rocket)
    )
}
