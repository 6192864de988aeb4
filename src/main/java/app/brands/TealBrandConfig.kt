/*
 * Builds one brand's look as a singleton: config puts a Palette, a default Theme and default
 * Borders into a BrandConfig, and source wraps it in a named Brand. TealColor fills the deep
 * background, surface, alternate surface, both action slots, the inactive slider and the spinner.
 * LightTealColor covers the elevated surface, border and selection, and PaleGreyColor sets
 * tertiary text. Muted takes the secondary icon, pressed action, spotlight band, chart value and
 * table header slots, and Soft takes the slider thumb.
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

object TealBrandConfig {

    /**
     * The lambda reads config lazily, only when the Brand calls it. Because source is declared
     * first, config is not yet assigned when this line runs.
     */
    val source : Brand = Brand("TuriJobs") { config }

    /**
     * JvmStatic exposes config to Java as a static getter. It is built once, when the object first
     * starts up.
     */
    @JvmStatic
    val config = BrandConfig(Palette(
        brandAccent     = Accent,
        brandPrimary    = Accent,
        brandSecondary  = Bright,
        textPrimary     = Deep,
        textSecondary   = Shade,
        textTertiary    = PaleGreyColor,
        backgroundDeep  = TealColor,
        surface         = TealColor,
        surfaceElevated = LightTealColor,
        border          = LightTealColor,
        interactive     = Bright,
        surfaceAlt      = TealColor,
        statusWarning   = Highlight,
        shadow          = Muted,
        selected        = LightTealColor,
        divider         = Muted,
        overlay         = Tint,
        textAccent      = Deep,
        iconPrimary     = Deep,
        iconSecondary   = Muted,
        actionPrimary   = TealColor,
        actionPressed   = Muted,
        actionSecondary = TealColor,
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
        sliderInactive  = TealColor,
        divergingPositive = Muted,
        divergingNeutral = Tint,
        divergingNegative = Muted,
        spinner         = TealColor,
        pullToRefresh   = Faint,
        separator       = Tint,
    ), createDefaultTheme(), createDefaultBorders())

    /**
     * Returns a new Theme from its no-argument constructor; it is used once, by the config
     * initializer.
     */
    private fun createDefaultTheme() : Theme = Theme()

    /**
     * Returns a new Borders from its no-argument constructor; it is used once, by the config
     * initializer.
     */
    private fun createDefaultBorders() : Borders = Borders()
}
