/*
 * Builds one brand's look as a singleton: config puts a Palette, a default Theme and default
 * Borders into a BrandConfig, and source wraps that config in a named Brand. MutedGreenColor fills
 * the deep background, surface, alternate surface, both action slots, the inactive slider and the
 * spinner. ChartreuseColor appears only as the elevated surface, and LightBlueGreyColor only as
 * tertiary text. Border and selection use the shared Tint token, and every other slot takes a
 * shared theme.Color token.
 */
package app.brands

import theme.BrandConfig
import theme.BrandConfig.Borders
import theme.BrandConfig.Palette
import theme.BrandConfig.Theme
import theme.Color.Accent
import theme.Color.Bright
import theme.Color.Deep
import theme.Color.Dim
import theme.Color.Faint
import theme.Color.Highlight
import theme.Color.Muted
import theme.Color.Shade
import theme.Color.Tint

object MutedGreenBrandConfig {

    /**
     * The lambda delays reading config until the Brand calls it. Object properties start up in the
     * order they are declared, so config is still unassigned while this line runs.
     */
    val source : Brand = Brand("NIJobs") { config }

    /**
     * JvmStatic lets Java code read config as a static getter on the object. It is built once,
     * when the object first starts up, and brandAccent and brandPrimary both point to Accent.
     */
    @JvmStatic
    val config = BrandConfig(Palette(
        brandAccent     = Accent,
        brandPrimary    = Accent,
        brandSecondary  = Bright,
        textPrimary     = Deep,
        textSecondary   = Shade,
        textTertiary    = LightBlueGreyColor,
        backgroundDeep  = MutedGreenColor,
        surface         = MutedGreenColor,
        surfaceElevated = ChartreuseColor,
        border          = Tint,
        interactive     = Bright,
        surfaceAlt      = MutedGreenColor,
        statusWarning   = Highlight,
        shadow          = Highlight,
        selected        = Tint,
        divider         = Muted,
        overlay         = Tint,
        textAccent      = Deep,
        iconPrimary     = Deep,
        iconSecondary   = Highlight,
        actionPrimary   = MutedGreenColor,
        actionPressed   = Highlight,
        actionSecondary = MutedGreenColor,
        tabActive       = Muted,
        tabInactive     = Tint,
        realVacancyProgress = Shade,
        spotlightTopBandBackground = Highlight,
        chartValue      = Highlight,
        tableHeader     = Highlight,
        tableBorder     = Tint,
        radioSelected   = Tint,
        checkboxChecked = Shade,
        sliderThumb     = Dim,
        sliderTrack     = Faint,
        sliderInactive  = MutedGreenColor,
        divergingPositive = Muted,
        divergingNeutral = Tint,
        divergingNegative = Muted,
        spinner         = MutedGreenColor,
        pullToRefresh   = Faint,
        separator       = Tint,
    ), createDefaultTheme(), createDefaultBorders())

    /**
     * Returns a new Theme built by its no-argument constructor; it runs once, while config is
     * built.
     */
    private fun createDefaultTheme() : Theme = Theme()

    /**
     * Returns a new Borders built by its no-argument constructor; it runs once, during the config
     * initializer.
     */
    private fun createDefaultBorders() : Borders = Borders()
}
