/*
 * Builds one brand's look as a singleton: config joins a Palette, a default Theme and default
 * Borders, and source wraps it in a named Brand. OliveColor fills the deep background, surface,
 * alternate surface, both action slots, the inactive slider and the spinner. CrimsonColor covers
 * the elevated surface, border and selection, and RedColor sets tertiary text. Here Muted takes
 * the secondary icon, pressed action, spotlight band, chart value and table header slots, and Soft
 * takes the slider thumb.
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

object OliveBrandConfig {

    /**
     * The lambda reads config only when the Brand calls it. That is needed because source starts
     * up before config, which is declared below it.
     */
    val source : Brand = Brand("PNet") { config }

    /**
     * JvmStatic makes config a static getter for Java callers. The BrandConfig is built once, when
     * the object first starts up.
     */
    @JvmStatic
    val config = BrandConfig(Palette(
        brandAccent     = Accent,
        brandPrimary    = Accent,
        brandSecondary  = Bright,
        textPrimary     = Deep,
        textSecondary   = Shade,
        textTertiary    = RedColor,
        backgroundDeep  = OliveColor,
        surface         = OliveColor,
        surfaceElevated = CrimsonColor,
        border          = CrimsonColor,
        interactive     = Bright,
        surfaceAlt      = OliveColor,
        statusWarning   = Highlight,
        shadow          = Muted,
        selected        = CrimsonColor,
        divider         = Muted,
        overlay         = Tint,
        textAccent      = Deep,
        iconPrimary     = Deep,
        iconSecondary   = Muted,
        actionPrimary   = OliveColor,
        actionPressed   = Muted,
        actionSecondary = OliveColor,
        tabActive       = Muted,
        tabInactive     = Tint,
        realVacancyProgress = Shade,
        spotlightTopBandBackground = Muted,
        chartValue      = Muted,
        tableHeader     = Muted,
        tableBorder     = Tint,
        radioSelected   = Tint,
        checkboxChecked = Shade,
        sliderThumb     = Soft,
        sliderTrack     = Faint,
        sliderInactive  = OliveColor,
        divergingPositive = Muted,
        divergingNeutral = Tint,
        divergingNegative = Muted,
        spinner         = OliveColor,
        pullToRefresh   = Faint,
        separator       = Tint,
    ), createDefaultTheme(), createDefaultBorders())

    /**
     * Returns a new Theme from its no-argument constructor; the config initializer uses it once.
     */
    private fun createDefaultTheme() : Theme = Theme()

    /**
     * Returns a new Borders from its no-argument constructor; the config initializer uses it once.
     */
    private fun createDefaultBorders() : Borders = Borders()
}
