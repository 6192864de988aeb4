/*
 * Defines named text and surface roles, each bound to one color from the current DesignKit theme,
 * for tokens to refer to instead of raw colors.
 */
package app.daltetia

import designtokens.Color
import theme.DesignKit

/**
 * Each color is read once, when the enum is first initialized; ACCENT resolves to the same theme
 * color as PRIMARY.
 */
enum class ColorRole(val color: Color) {
    PRIMARY(DesignKit.theme.colors.textPrimary),
    SECONDARY(DesignKit.theme.colors.textSecondary),
    ACTION(DesignKit.theme.colors.textAction),
    ERROR(DesignKit.theme.colors.textError),
    SOCIAL(DesignKit.theme.colors.textSocial),
    ACCENT(DesignKit.theme.colors.textPrimary),
    SURFACE(DesignKit.theme.colors.surface),
}
