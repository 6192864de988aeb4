/*
 * Expands the bottom sheet, then fades the apply button's text back to the start text, and only
 * after that text transition ends restores the start icon and runs executeOnFinished.
 */
package app.apply.animation

import applybutton.ApplyButtonProperties
import com.google.android.material.button.MaterialButton
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent

internal class ApplyButtonController(
    private val buttonPropertiesApplier: ButtonPropertiesApplier,
    private val buttonPropertiesAnimator: ButtonAnimator
) {

    fun animateApplyButton(
        bottomSheet: () -> ApplyBottomSheetComponent,
        applyButton: () -> MaterialButton?,
        executeOnFinished: () -> Unit,
        startButtonProperties: ApplyButtonProperties,
        duration: Long
    ) {
        bottomSheet().expand {
            val applyAction = {
                applyButton()?.run { buttonPropertiesApplier.setIconRes(this, startButtonProperties.iconResId) }
                executeOnFinished()
            }
            // The button is fetched through the lambda at each step. If it is null here, neither
            // the icon restore nor executeOnFinished ever runs.
            applyButton()?.run {
                buttonPropertiesAnimator.setTextWithTransition(this, startButtonProperties.text, duration, applyAction)
            }
        }
    }
}
