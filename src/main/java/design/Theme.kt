package design

import theme.Color

/**
 * A brand's theme in the design-kit form: its palette, illustrations and typography.
 */
class Theme(
    val palette: Palette,
    val illustrations: Illustrations = Illustrations(),
    val typography: Typography = Typography(),
) : theme.Theme {

    /**
     * The brand's colour for each role on the screens.
     */
    class Palette(
        val primary: Color,
        val secondary: Color,
        val background: Color,
        val secondaryBackground: Color,
        val link: Color,
        val linkHighlight: Color,
        val action: Color,
        val actionHighlight: Color,
        val activity: Color,
        val notification: Color,
        val divider: Color,
        val cta: Color,
        val subscribe: Color,
        val save: Color,
        val apply: Color,
        val success: Color,
        val warning: Color,
        val emphasis: Color,
        val weakEmphasis: Color,
        val websites: Color,
        val contact: Color,
        val profile: Color,
        val tool: Color,
        val benefit: Color,
        val interview: Color,
        val rating: Color,
        val menu: Color,
        val image: Color,
        val shuffle: Color,
        val jobCard: Color,
        val sticker: Color,
        val stickerAccent: Color,
        val filterTag: Color,
        val badge: Color,
        val key: Color,
        val skills: Color,
        val salary: Color,
        val location: Color,
        val copy: Color,
        val blackList: Color,
        val graph: Color,
    )

    /**
     * The pictures that the screens show for each state; a brand that sets none shows none.
     */
    class Illustrations(
        val logo: Illustration? = null,
        val loading: Illustration? = null,
        val start: Illustration? = null,
        val emptyNotification: Illustration? = null,
        val emptySearch: Illustration? = null,
        val emptyApplication: Illustration? = null,
        val loadingData: Illustration? = null,
        val emptyJobPreferences: Illustration? = null,
        val emptyJobPrompt: Illustration? = null,
        val emptyRounds: Illustration? = null,
        val like: Illustration? = null,
        val apply: Illustration? = null,
        val internalTransfer: Illustration? = null,
        val searchFilter: Illustration? = null,
        val jobPrompt: Illustration? = null,
        val jobPreferences: Illustration? = null,
    )

    /**
     * The fonts of the headings.
     */
    class Typography(
        val h1: Fonts = Fonts.Primary,
        val h2: Fonts = Fonts.Secondary,
    )
}
