/*
 * Blocks all pointer input when enabled is false by consuming every change; when enabled is true
 * it returns the modifier unchanged.
 */
package daltetia.gestures

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Controlled gestures
 *
 * Gesture controlled by condition
 */
public fun Modifier.gesturesEnabled(enabled: Boolean): Modifier =
    if (!enabled) {
        pointerInput(
            key1 = Unit,
            block = {
                awaitPointerEventScope {
                    while (true) {
                        // The Initial pass reaches this node before its children, so they receive
                        // changes that are already consumed.
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                        event.changes.forEach { it.consume() }
                    }
                }
            }
        )
    } else this
