/*
 * Five profile levels; declaration order sets ordinals, from BASIC 0 to NATIVE 4.
 */
package app.model

enum class ProfileLevel {
    BASIC,
    LIMITED,
    PROFESSIONAL,
    FULL,
    NATIVE
}
