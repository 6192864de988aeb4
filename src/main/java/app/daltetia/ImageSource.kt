package app.daltetia

/**
 * An image to show, drawn from an illustration of the theme.
 */
class ImageSource(val drawable: IconSource)

/**
 * What the Image component draws.
 */
class ImageToken(val source: ImageSource)
