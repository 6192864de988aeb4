/*
 * Defines the Jobsie brand with one Theme that serves every ThemeMode, because the selector
 * ignores its argument. Its palette matches IrishJobsTheme slot for slot except where MaroonColor
 * or this package's tints (BackgroundTint, BorderTint, AccentTint, MutedTint) replace the shared
 * colours. The tints resolve without imports because they share the package. Typography and
 * illustrations stay at their defaults.
 */
package app.brands

import design.Color.*
import design.Theme
import design.Theme.Illustrations
import design.Theme.Palette
import design.Theme.Typography

object JobsieTheme {
    /**
     * As in IrishJobsTheme, the lambda reads theme only when called, so it must not run before
     * this object finishes initializing.
     */
    val brand = Brand("Jobsie") { theme }

    @JvmStatic
    val theme = Theme(
        palette = Palette(
            primary = BlackColor,
            secondary = BlackColor,
            background = WhiteColor,
            secondaryBackground = GreyColor,
            link = BlueColor,
            linkHighlight = BackgroundTint,
            action = BorderTint,
            actionHighlight = BorderTint,
            activity = AccentTint,
            notification = MutedTint,
            divider = WhiteColor,
            cta = AccentTint,
            subscribe = FuchsiaColor,
            save = FuchsiaColor,
            apply = MutedTint,
            success = GreenColor,
            warning = AmberColor,
            emphasis = GreyColor,
            weakEmphasis = GreyColor,
            websites = FuchsiaColor,
            contact = BorderTint,
            profile = FuchsiaColor,
            tool = BorderTint,
            benefit = GreenColor,
            interview = AmberColor,
            rating = BlueColor,
            menu = FuchsiaColor,
            image = FuchsiaColor,
            shuffle = FuchsiaColor,
            jobCard = AmberColor,
            sticker = AmberColor,
            stickerAccent = BlueColor,
            filterTag = MaroonColor,
            badge = RedColor,
            key = BorderTint,
            skills = GreenColor,
            salary = AmberColor,
            location = GreenColor,
            copy = BorderTint,
            blackList = RedColor,
            graph = AmberColor
        ),
        illustrations = createIllustrations(),
        typography = createTypography()
    )

    private fun createTypography() = Typography()

    private fun createIllustrations() = Illustrations()
}
