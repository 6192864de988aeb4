/*
 * Renders a full-width row with a title on the left and a Material 3 switch on the right, taking
 * all colors, padding, text style and enabled state from a SwitchToken. The checked state is owned
 * by the caller: the switch only reports taps through checkedCallback, and it shows a new position
 * only after the caller passes a new checked value back in.
 */
package app.daltetia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import designtokens.toComposeColor

@Composable
fun Switch(
    modifier: Modifier = Modifier,
    token: SwitchToken,
    title: String,
    checked: Boolean,
    checkedCallback: (Boolean) -> Unit,
) {
    // The border uses the track color in both states, so no separate outline shows, and the thumb
    // keeps one color whether on or off.
    val switchColors = SwitchDefaults.colors(
        checkedThumbColor = token.thumbColor.toComposeColor(),
        checkedTrackColor = token.checkedTrackColor.toComposeColor(),
        checkedBorderColor = token.checkedTrackColor.toComposeColor(),
        uncheckedThumbColor = token.thumbColor.toComposeColor(),
        uncheckedTrackColor = token.uncheckedTrackColor.toComposeColor(),
        uncheckedBorderColor = token.uncheckedTrackColor.toComposeColor(),
    )

    // fillMaxWidth, background and padding are chained after the caller's modifier, so the
    // background covers the padded area and the padding is applied as horizontal then vertical.
    Row(
        modifier = modifier.fillMaxWidth()
            .background(token.backgroundColor.toComposeColor())
            .padding(token.paddingHorizontal.size, token.paddingVertical.size),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the title take all space the switch leaves, pushing the switch to the
        // row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            textToken = token.textToken,
        )
        // When token.enabled is false the switch ignores taps and the callback is not called.
        Switch(
            checked = checked,
            onCheckedChange = checkedCallback, // (Boolean) -> Unit
            enabled = token.enabled,
            colors = switchColors,
        )
    }
}
