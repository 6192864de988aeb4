/*
 * Two theme modes, usable wherever a ThemeContext is expected.
 */
package core

import branding.ThemeContext

/**
 * The mode the app is shown in, light or dark.
 */
enum class ThemeMode : ThemeContext {
    LIGHT,
    DARK,
}
