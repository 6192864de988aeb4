package app.daltetia

import theme.DesignKitTheme
import tokens.Color

/**
 * Five icon tints, each reading its Color from the current theme's colors once, when the object is
 * first initialized, and keeping that value afterwards.
 */
sealed class IconTint(val color: Color) {

    object IconTintA: IconTint(DesignKitTheme.current.colors.iconTintA)

    object IconTintB: IconTint(DesignKitTheme.current.colors.iconTintB)

    object IconTintC: IconTint(DesignKitTheme.current.colors.iconTintC)

    object IconTintD: IconTint(DesignKitTheme.current.colors.iconTintD)

    object IconTintE: IconTint(DesignKitTheme.current.colors.iconTintE)
}
