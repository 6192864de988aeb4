/*
 * Copies text, icon and enabled state from ApplyButtonProperties onto a button, and iconEnabled
 * alone decides whether it is enabled.
 */
package app.apply.animation

import applybutton.ApplyButtonProperties
import com.google.android.material.button.MaterialButton

internal fun ButtonPropertiesApplier.applyProperties(button: MaterialButton, properties: ApplyButtonProperties) {
    setText(button, properties.text)
    setIconRes(button, properties.iconResId)
    if (properties.iconEnabled) {
        enable(button)
    } else {
        disable(button)
    }
}
