/*
 * ApplicationTheme is a singleton, and each level of the tree is built once when it is first
 * initialised. As a result, every screen reads the same ScaffoldColor instance, which is white for
 * primaryScaffold.
 */
package app.theme

/**
 * The app's design colours as screens read them: ApplicationTheme.colors, then the group, then the
 * role (for example backgroundAppColors.primaryScaffold, the background behind a whole screen).
 */
object ApplicationTheme {
    val colors = ApplicationColors()
}

class ApplicationColors {
    val backgroundAppColors = BackgroundAppColors()
}

class BackgroundAppColors {
    val primaryScaffold = ScaffoldColor(Color.WHITE)
}

/**
 * The colours of a scaffold; [default] fills it when nothing is pressed or disabled.
 */
class ScaffoldColor(val default: Color)
