/*
 * Prepares and plays the ATSI screen's enter. setupEnterTransition moves the button container down
 * by its outer height, collapses the sheet, sets the move transition and starts the postponed
 * enter on the sheet's next message pass. showAtsiButton then makes the container visible and
 * expands the sheet, calling executeOnEnd when that finishes.
 */
package app.apply.animation

import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyAtsiFragment
import app.search.tracking2.inflateMoveTransition

internal class AtsiApplyButtonController(
    private val buttonPropertiesApplier: ButtonPropertiesApplier
) {

    fun showAtsiButton(fragment: ApplyAtsiFragment, executeOnEnd: () -> Unit) {
        with(fragment.binding) {
            buttonPropertiesApplier.showContainer(applyButton)
            applyBottomSheetView.expand(executeOnEnd)
        }
    }

    fun setupEnterTransition(fragment: ApplyAtsiFragment) {
        with(fragment.binding) {
            buttonPropertiesApplier.setContainerTranslationY(
                applyButton,
                buttonPropertiesApplier.getOuterHeight(applyButton)
            )
            applyBottomSheetView.collapse()
            fragment.sharedElementEnterTransition = inflateMoveTransition(fragment.requireContext())
            applyBottomSheetView.post { fragment.startPostponedEnterTransition() }
        }
    }
}
