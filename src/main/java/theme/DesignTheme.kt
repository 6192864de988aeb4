/*
 * Defines the design system's default tokens (colours, a button radius and error illustrations) as
 * classes whose parameters all have defaults, and builds one shared instance of them. Color here
 * is tokens.Color, because the explicit import takes precedence over theme.Color in this package.
 * DesignKit.theme and DesignKitTheme.current are getters that return that same instance.
 */
package theme

import androidx.compose.ui.unit.dp
import design.R
import tokens.AssetSource
import tokens.Color
import tokens.Dimension

/**
 * The colours that the design system's components are drawn with.
 */
class DesignColors(
    val primary: Color = Color(0xFF0277BD),
    val onPrimary: Color = Color(0xFFFFFFFF),
    val accent: Color = Color(0xFFEF6C00),
    val background: Color = Color(0xFFFFFFFF),
    val surface: Color = Color(0xFFFFFFFF),
    val divider: Color = Color(0xFFEEEEEE),
    val menuBackground: Color = Color(0xFFFFFFFF),
    val textPrimary: Color = Color(0xFF212121),
    val textSecondary: Color = Color(0xFF616161),
    val textAction: Color = Color(0xFF0277BD),
    val textError: Color = Color(0xFFD32F2F),
    val textSocial: Color = Color(0xFF1A237E),
    val progressIndicator: Color = Color(0xFF0277BD),
    val switchTrackChecked: Color = Color(0xFF0277BD),
    val switchTrackUnchecked: Color = Color(0xFF9E9E9E),
    val iconTintA: Color = Color(0xFF212121),
    val iconTintB: Color = Color(0xFF0277BD),
    val iconTintC: Color = Color(0xFF2E7D32),
    val iconTintD: Color = Color(0xFF616161),
    val iconTintE: Color = Color(0xFFD32F2F),
)

/**
 * Corner radii: only buttons have one, 4 dp by default.
 */
class DesignRadii(
    val button: Dimension = Dimension(4.dp),
)

/**
 * The illustrations that error screens show.
 */
class AssetSources(
    val sourceA: AssetSource = AssetSource(R.drawable.pic_generic_error),
    val sourceB: AssetSource = AssetSource(R.drawable.pic_no_internet_error),
)

/**
 * The design theme in use: colours, corner radii and illustrations.
 */
class DesignThemeTokens(
    val colors: DesignColors = DesignColors(),
    val radii: DesignRadii = DesignRadii(),
    val assetSources: AssetSources = AssetSources(),
)

object DesignTheme {
    /**
     * Built once, from all defaults, when DesignTheme is first used.
     */
    val tokens = DesignThemeTokens()
}

// The same theme under the names that the components read it by.

object DesignKit {
    val theme get() = DesignTheme.tokens
}

object DesignKitTheme {
    val current get() = DesignTheme.tokens
}

// Theme.current: see Theme.kt.
