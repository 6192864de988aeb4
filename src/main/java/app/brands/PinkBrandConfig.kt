/*
 * Builds one brand's look as a singleton: config wraps a Palette, a default Theme and default
 * Borders in a BrandConfig, and source exposes it through a named Brand. PinkColor fills the deep
 * background, surface, alternate surface, both action slots, the inactive slider and the spinner.
 * OrangeColor2 covers the elevated surface, border and selection, and LightGreyColor sets tertiary
 * text. The table border and the selected radio button use Deep, the slider thumb uses Soft, and
 * the remaining slots take shared theme.Color tokens.
 */
package app.brands

import theme.BrandConfig
import theme.BrandConfig.Borders
import theme.BrandConfig.Palette
import theme.BrandConfig.Theme
import theme.Color.Accent
import theme.Color.Bright
import theme.Color.Deep
import theme.Color.Faint
import theme.Color.Highlight
import theme.Color.Muted
import theme.Color.Shade
import theme.Color.Soft
import theme.Color.Tint

object PinkBrandConfig {

    /**
     * The lambda delays the read of config until the Brand calls it, because source starts up
     * first, while config is still unassigned.
     */
    val source : Brand = Brand("CWJobs") { config }

    /**
     * JvmStatic gives Java a static getter for config. It is built once, when the object first
     * starts up.
     */
    @JvmStatic
    val config = BrandConfig(Palette(
        brandAccent     = Accent,
        brandPrimary    = Accent,
        brandSecondary  = Bright,
        textPrimary     = Deep,
        textSecondary   = Shade,
        textTertiary    = LightGreyColor,
        backgroundDeep  = PinkColor,
        surface         = PinkColor,
        surfaceElevated = OrangeColor2,
        border          = OrangeColor2,
        interactive     = Bright,
        surfaceAlt      = PinkColor,
        statusWarning   = Highlight,
        shadow          = Highlight,
        selected        = OrangeColor2,
        divider         = Muted,
        overlay         = Tint,
        textAccent      = Deep,
        iconPrimary     = Deep,
        iconSecondary   = Highlight,
        actionPrimary   = PinkColor,
        actionPressed   = Highlight,
        actionSecondary = PinkColor,
        tabActive       = Muted,
        tabInactive     = Tint,
        realVacancyProgress = Shade,
        spotlightTopBandBackground = Highlight,
        chartValue      = Highlight,
        tableHeader     = Highlight,
        tableBorder     = Deep,
        radioSelected   = Deep,
        checkboxChecked = Shade,
        sliderThumb     = Soft,
        sliderTrack     = Faint,
        sliderInactive  = PinkColor,
        divergingPositive = Muted,
        divergingNeutral = Tint,
        divergingNegative = Muted,
        spinner         = PinkColor,
        pullToRefresh   = Faint,
        separator       = Tint,
    ), createDefaultTheme(), createDefaultBorders())

    /**
     * Returns a new Theme from its no-argument constructor; it is called once, while config is
     * built.
     */
    private fun createDefaultTheme() : Theme = Theme()

    /**
     * Returns a new Borders from its no-argument constructor; it is called once, while config is
     * built.
     */
    private fun createDefaultBorders() : Borders = Borders()
}
