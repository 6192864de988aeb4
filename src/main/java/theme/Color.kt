/*
 * Wraps an RGB int with an alpha that defaults to fully opaque (1f). The shared shades are
 * singleton subclasses, compared by identity because Color defines no equals.
 */
package theme

/**
 * A brand colour: its RGB value (0xRRGGBB) and its opacity. The nested objects are the shades that
 * every brand shares; a brand's own colours extend this class.
 */
open class Color(hex: Int, val alpha: Float = 1f) {

    /** The RGB value, 0xRRGGBB. */
    val value: Int = hex

    /**
     * Every shared shade uses the default alpha of 1f; GreyAlt and Shade share a value, yet they
     * are not equal.
     */
    object Primary : Color(0x222222)
    object Accent : Color(0x0A9BC7)
    object Alert : Color(0xD32F2F)
    object Muted : Color(0x9E9E9E)
    object Surface : Color(0xFFFFFF)
    object SurfaceAlt : Color(0xF5F5F5)
    object Neutral : Color(0xE0E0E0)
    object Grey : Color(0x757575)
    object GreyAlt : Color(0x616161)
    object Highlight : Color(0xFFD54F)
    object Bright : Color(0xFFFFFF)
    object Deep : Color(0x000000)
    object Dim : Color(0x424242)
    object Faint : Color(0xEEEEEE)
    object Shade : Color(0x616161)
    object Tint : Color(0xFAFAFA)
    object Soft : Color(0xBDBDBD)
}
