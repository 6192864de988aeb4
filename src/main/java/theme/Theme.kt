/*
 * Describes a brand's look as plain data. Standard bundles a Palette of colours, a Drawables set
 * of optional icons and an empty Texts holder. The companion's invoke lets callers write
 * Theme(palette) as if Theme had a constructor, and Drawables and Texts default to fresh
 * instances, so a brand only has to supply a palette. The current property is a separate path that
 * reads the design-kit tokens rather than any Standard instance.
 */
package theme

/**
 * A brand's theme. The brands build it from a palette, drawables and texts
 * (`Theme(palette = ...)`), or in the design-kit form (design.Theme) or as a BrandConfig.
 * `Theme.current` is the design theme that the components are drawn with.
 */
interface Theme {

    /**
     * The brand's colour for each slot of the screens.
     */
    class Palette(
        val primary: Color,
        val primaryActionColor: Color,
        val applyButtonColor: Color,
        val alertButton: Color,
        val badgeBackgroundColor: Color,
        val badgeSelectedBackgroundColor: Color,
        val onboardingIconColor: Color,
        val dayHeaderColor: Color,
        val autoApplyToggleColor: Color,
        val autoApplyGradientStartColor: Color,
        val autoApplyGradientEndColor: Color,
        val outboundButtonColor: Color,
        val paintingLineWidth: Color,
        val accentBackgroundColor: Color,
        val shadeBackground: Color,
        val primaryLight: Color,
        val secondaryPrimaryService: Color,
        val backgroundThrower: Color,
        val brandColor: Color,
        val lightCardBackgroundColor: Color,
        val lightenActionColor: Color,
        val weakGreyColor: Color,
        val secondaryActionColor: Color,
        val secondaryActionBackgroundColor: Color,
        val watermarkWentForNextStepSecondary: Color,
        val checkedState: Color,
        val disabledStateColor: Color,
        val accentBackgroundColorSolid: Color,
        val accentBackgroundColorSolidStroke: Color,
        val accentBackgroundColorStroke: Color,
        val primarySolid: Color,
        val grayLight: Color,
        val grayColor60: Color,
        val claimButtonColor: Color,
        val claimButtonColorSolid: Color,
        val strengthLeveLineColor: Color,
        val strengthLeveLineColorStroke: Color,
        val statusPending: Color,
        val statusOk: Color,
        val statusOkStroke: Color,
        val statusError: Color,
    )

    /**
     * The brand's icons; a brand that sets none keeps the app's own.
     */
    class Drawables(
        val iconCheckboxChecked: IconResource? = null,
        val iconHome: IconResource? = null,
        val iconJobNew: IconResource? = null,
        val iconNotificationCenter: IconResource? = null,
        val iconSearch: IconResource? = null,
        val iconUser: IconResource? = null,
        val iconSync: IconResource? = null,
        val iconMyMatches: IconResource? = null,
        val iconRecommendation: IconResource? = null,
        val iconApply: IconResource? = null,
        val iconCompanyWelcome: IconResource? = null,
        val iconQuestionnaireOnBoarding: IconResource? = null,
        val iconPreferenceOnBoarding: IconResource? = null,
        val iconDiscover: IconResource? = null,
        val iconRecommendationTrigger: IconResource? = null,
        val iconAutoApplyTrigger: IconResource? = null,
    )

    /**
     * The brand's own texts; the brands set none and keep the app's.
     */
    class Texts

    /**
     * The theme built from a palette, drawables and texts.
     */
    class Standard(
        val palette: Palette,
        val drawables: Drawables,
        val texts: Texts,
    ) : Theme

    /**
     * Gives the interface a call syntax and a static-style accessor; nothing here keeps a registry
     * of brands or a selected Standard theme.
     */
    companion object {
        /**
         * A getter with no backing field, so every read returns whatever DesignTheme.tokens holds
         * at that moment; its type is inferred from that property.
         */
        val current get() = DesignTheme.tokens

        /**
         * Theme(palette = p) returns Standard(p, Drawables(), Texts()), whose icons are all null,
         * so the result carries no brand icons; passing drawables or texts replaces only that
         * argument.
         */
        operator fun invoke(
            palette: Palette,
            drawables: Drawables = Drawables(),
            texts: Texts = Texts(),
        ): Theme = Standard(palette, drawables, texts)
    }
}
