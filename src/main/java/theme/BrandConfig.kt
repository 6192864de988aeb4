package theme

/**
 * A brand's configuration in the palette-slot form: its colour for each slot, its theme options and
 * its borders. A brand hands it to the app as its theme.
 */
class BrandConfig(
    val palette: Palette,
    val theme: Theme = Theme(),
    val borders: Borders = Borders(),
) : theme.Theme {

    /**
     * The brand's colour for each slot of the screens.
     */
    class Palette(
        val brandAccent: Color,
        val brandPrimary: Color,
        val brandSecondary: Color,
        val textPrimary: Color,
        val textSecondary: Color,
        val textTertiary: Color,
        val backgroundDeep: Color,
        val surface: Color,
        val surfaceElevated: Color,
        val border: Color,
        val interactive: Color,
        val surfaceAlt: Color,
        val statusWarning: Color,
        val shadow: Color,
        val selected: Color,
        val divider: Color,
        val overlay: Color,
        val textAccent: Color,
        val iconPrimary: Color,
        val iconSecondary: Color,
        val actionPrimary: Color,
        val actionPressed: Color,
        val actionSecondary: Color,
        val tabActive: Color,
        val tabInactive: Color,
        val realVacancyProgress: Color,
        val spotlightTopBandBackground: Color,
        val chartValue: Color,
        val tableHeader: Color,
        val tableBorder: Color,
        val radioSelected: Color,
        val checkboxChecked: Color,
        val sliderThumb: Color,
        val sliderTrack: Color,
        val sliderInactive: Color,
        val divergingPositive: Color,
        val divergingNeutral: Color,
        val divergingNegative: Color,
        val spinner: Color,
        val pullToRefresh: Color,
        val separator: Color,
    )

    /**
     * The theme options of the configuration; the brands use the defaults.
     */
    class Theme

    /**
     * The border options of the configuration; the brands use the defaults.
     */
    class Borders
}
