/*
 * Defines the kit's named colours as singleton subclasses over theme.Color.
 */
package design

/**
 * A colour of the design kit (0xRRGGBB); the nested objects are the kit's named colours.
 */
open class Color(hex: Int) : theme.Color(hex) {

    /**
     * Each value is six hex digits of RGB with no alpha digits; each object is one shared
     * instance.
     */
    object BlackColor : Color(0x000000)
    object WhiteColor : Color(0xFFFFFF)
    object BlueColor : Color(0x1565C0)
    object AmberColor : Color(0xFFC107)
    object FuchsiaColor : Color(0xC2185B)
    object GreenColor : Color(0x2E7D32)
    object HotPinkColor : Color(0xFF69B4)
    object MaroonColor : Color(0x800000)
    object LimeColor : Color(0xCDDC39)
    object YellowColor : Color(0xFFEB3B)
}
