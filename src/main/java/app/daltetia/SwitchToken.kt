/*
 * Collects the look and behaviour of the Switch row into one token whose every value has a
 * theme-based default, so callers override only what differs.
 */
package app.daltetia

import androidx.compose.ui.text.style.TextAlign
import designtokens.Color
import designtokens.Font
import designtokens.Spacing
import theme.DesignKit

/**
 * The class is open so subclasses can fix their own set of defaults.
 */
open class SwitchToken(
    val backgroundColor: Color = DesignKit.theme.colors.surface,
    val thumbColor: Color = Color.WHITE,
    val checkedTrackColor: Color = DesignKit.theme.colors.switchTrackChecked,
    val uncheckedTrackColor: Color = DesignKit.theme.colors.switchTrackUnchecked,
    val paddingHorizontal: Spacing = Spacing.MEDIUM,
    val paddingVertical: Spacing = Spacing.SMALL,
    val textToken: TextStyle = TextStyle(
        font = Font.TEXT,
        textColor = ColorRole.PRIMARY.color,
        textAlign = TextAlign.Start,
    ),
    val enabled: Boolean = true,
    ) {
    /**
     * Shared instance built with all default values.
     */
    object SwitchTokenDefaults : SwitchToken()
}
