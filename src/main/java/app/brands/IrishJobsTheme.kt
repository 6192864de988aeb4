/*
 * Defines the IrishJobs brand with a single Theme that serves every ThemeMode, because the brand
 * selector ignores its argument. The palette fills each slot from the shared design colours, and
 * typography and illustrations come from their default constructors.
 */
package app.brands

import design.Color.*
import design.Theme
import design.Theme.Palette

object IrishJobsTheme {
    /**
     * The lambda reads theme only when invoked. Because theme is initialized after brand, a call
     * made during object initialization would see null.
     */
    val brand = Brand("IrishJobs") { theme }

    @JvmStatic
    val theme = Theme(
        palette = Palette(
            primary = BlackColor,
            secondary = BlackColor,
            background = WhiteColor,
            secondaryBackground = GreyColor,
            link = BlueColor,
            linkHighlight = IceBlueColor,
            action = TurquoiseColor,
            actionHighlight = TurquoiseColor,
            activity = LightGreenColor2,
            notification = AmberColor,
            divider = WhiteColor,
            cta = TurquoiseColor,
            subscribe = FuchsiaColor,
            save = FuchsiaColor,
            apply = AmberColor,
            success = GreenColor,
            warning = AmberColor,
            emphasis = GreyColor,
            weakEmphasis = GreyColor,
            websites = FuchsiaColor,
            contact = TurquoiseColor,
            profile = FuchsiaColor,
            tool = TurquoiseColor,
            benefit = GreenColor,
            interview = AmberColor,
            rating = BlueColor,
            menu = FuchsiaColor,
            image = FuchsiaColor,
            shuffle = FuchsiaColor,
            jobCard = AmberColor,
            sticker = AmberColor,
            stickerAccent = BlueColor,
            filterTag = HotPinkColor,
            badge = RedColor,
            key = TurquoiseColor,
            skills = GreenColor,
            salary = AmberColor,
            location = GreenColor,
            copy = TurquoiseColor,
            blackList = RedColor,
            graph = AmberColor,
        ),
        illustrations = createIllustrations(),
        typography = createTypography()
    )

    /**
     * There are no overrides here: both factories return the library defaults, unlike in
     * StepstoneTheme.
     */
    private fun createTypography() = Theme.Typography()

    private fun createIllustrations() = Theme.Illustrations()
}
