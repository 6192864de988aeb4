/*
 * Typography defaults heading h1 to Primary and h2 to Secondary.
 */
package design

/**
 * The design kit's fonts: the primary one and the secondary one.
 */
enum class Fonts {
    Primary,
    Secondary,
}
