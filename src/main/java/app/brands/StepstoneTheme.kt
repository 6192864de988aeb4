/*
 * Builds the Stepstone brand's two Theme instances, light and dark, once when the object is first
 * initialized, and exposes a Brand whose selector picks between them by ThemeMode. Both themes
 * take their typography and illustrations from the same private factory functions and differ only
 * in palette. Callers reach a theme through the brand selector or the static getters, and both
 * return the cached instances.
 */
package app.brands

import core.R
import core.ThemeMode
import design.Color.*
import design.Fonts
import design.Illustration
import design.Theme
import design.Theme.Illustrations
import design.Theme.Palette
import design.Theme.Typography

object StepstoneTheme {
    /**
     * The selector returns getDarkTheme() only for ThemeMode.DARK. Every other mode gets
     * getLightTheme(). Changing this condition changes which palette each mode shows.
     */
    val brand = Brand("Stepstone") { theme ->
        if (theme == ThemeMode.DARK) getDarkTheme() else getLightTheme()
    }

    /**
     * This theme is built once with the object, and the selector and getLightTheme return this
     * same instance on every call. Properties initialize in declaration order after brand, so a
     * selector call made before initialization finishes would read null here.
     */
    private val lightTheme = Theme(
        palette = Palette(
            primary = AmberColor,
            secondary = AmberColor,
            background = WhiteColor,
            secondaryBackground = LimeColor,
            link = LimeColor,
            linkHighlight = AmberColor,
            action = HighlightTint,
            actionHighlight = HighlightTint,
            contact = HighlightTint,
            activity = SalmonColor,
            notification = DeepBlueColor,
            divider = WhiteColor,
            cta = SecondaryTint,
            subscribe = LimeColor,
            save = OrangeColor,
            apply = DeepBlueColor,
            success = PurpleColor,
            warning = LimeColor,
            emphasis = TealColor,
            weakEmphasis = SecondaryTint,
            websites = OrangeColor,
            profile = YellowColor,
            tool = GreyColor,
            benefit = TealColor,
            interview = LimeColor,
            rating = PurpleColor,
            menu = LimeColor,
            image = LimeColor,
            shuffle = LimeColor,
            jobCard = HighlightTint,
            sticker = HighlightTint,
            stickerAccent = OrangeColor,
            filterTag = MaroonColor,
            badge = RedColor,
            key = GreyColor,
            skills = TealColor,
            salary = GreyColor,
            location = YellowColor,
            copy = HighlightTint,
            blackList = RedColor,
            graph = AmberColor
        ),
        illustrations = createIllustrations(),
        typography = createTypography()
    )

    /**
     * Palette takes named arguments, so listing the slots in a different order from lightTheme has
     * no effect; compare the two palettes by slot name, not by position. Slots shared with
     * lightTheme, such as badge and blackList on RedColor or filterTag on MaroonColor, keep the
     * same colour in both modes.
     */
    private val darkTheme = Theme(
        palette = Palette(
            primary = SurfaceTint,
            secondary = GreyColor,
            background = WhiteColor,
            secondaryBackground = GreyColor,
            link = BlueColor,
            linkHighlight = SurfaceTint,
            action = HighlightTint,
            actionHighlight = HighlightTint,
            contact = HighlightTint,
            profile = SlateColor2,
            tool = HighlightTint,
            benefit = FuchsiaColor,
            interview = AmberColor,
            rating = BlueColor,
            skills = SlateColor2,
            salary = SalmonColor,
            location = SlateColor2,
            activity = SalmonColor,
            notification = DeepBlueColor,
            divider = WhiteColor,
            cta = SecondaryTint,
            subscribe = TranslucentSlateColor,
            save = SecondaryTint,
            apply = DeepBlueColor,
            success = GreenColor,
            warning = AmberColor,
            emphasis = BlueColor,
            weakEmphasis = SecondaryTint,
            websites = FuchsiaColor,
            menu = FuchsiaColor,
            image = FuchsiaColor,
            shuffle = FuchsiaColor,
            jobCard = HighlightTint,
            sticker = HighlightTint,
            stickerAccent = BlueColor,
            filterTag = MaroonColor,
            badge = RedColor,
            key = HighlightTint,
            blackList = RedColor,
            copy = HighlightTint,
            graph = AmberColor
        ),
        illustrations = createIllustrations(),
        typography = createTypography(),
    )

    @JvmStatic
    fun getLightTheme() = lightTheme

    /**
     * Gives the same static, cached access as getLightTheme, for the dark instance.
     */
    @JvmStatic
    fun getDarkTheme() = darkTheme

    /**
     * Overrides only h1 and h2, so every other typography slot keeps Typography's own defaults.
     * Because it is a function rather than a property, the initializers above can call it even
     * though it is declared after them.
     */
    private fun createTypography() = Typography(
        h1 = Fonts.Primary,
        h2 = Fonts.Secondary
    )

    /**
     * This is called once for each theme, so light and dark get the same drawable set. Some slots
     * share a drawable: emptySearch and searchFilter both use pic_magnifying_glass, and
     * emptyJobPrompt and jobPrompt both use pic_puzzel.
     */
    private fun createIllustrations() = Illustrations(
        logo = Illustration(R.drawable.pic_check),
        loading = Illustration(R.drawable.pic_present),
        start = Illustration(R.drawable.pic_like_left),
        emptyNotification = Illustration(R.drawable.pic_bell),
        emptySearch = Illustration(R.drawable.pic_magnifying_glass),
        emptyApplication = Illustration(R.drawable.pic_profile),
        loadingData = Illustration(R.drawable.pic_sync),
        emptyJobPreferences = Illustration(R.drawable.pic_application_registration),
        emptyJobPrompt = Illustration(R.drawable.pic_puzzel),
        emptyRounds = Illustration(R.drawable.pic_document_updated),
        like = Illustration(R.drawable.pic_paper_plane),
        apply = Illustration(R.drawable.pic_suitcase_large),
        internalTransfer = Illustration(R.drawable.pic_desired_location),
        searchFilter = Illustration(R.drawable.pic_magnifying_glass),
        jobPrompt = Illustration(R.drawable.pic_puzzel),
        jobPreferences = Illustration(R.drawable.pic_rocket),
    )
}
