/*
 * Handles the screening-questions bottom sheet. The enter move transition is released only after
 * the sheet is reset and the reset is posted through the view. expandBottomSheet animates the
 * apply button toward its expanded look with the expand duration. setBottomSheetHeightAndDismiss
 * pins the sheet height and then triggers a back press to leave.
 */
package app.apply.animation

import app.resources12.Dimens
import app.search.tracking2.inflateMoveTransition
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyScreeningQuestionsFragment

internal class ApplyScreeningTransitions(
    applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    private val defaultAnimatorParams: ApplyButtonController,
    applyTypeDetails: SCApplyTypeDetails
) {

    /**
     * Built during construction; a null listing.applyType throws through !!.
     */
    private val expandButtonState = applyButtonConfig.createApplyButtonProperties(
        applyTypeDetails.listing.applyStatus,
        applyTypeDetails.listing.applyType!!,
        applyTypeDetails.isNative,
        applyButtonConfig.getApplyButtonText(),
        applyButtonConfig.getApplyButtonSubHeader(applyTypeDetails.listing.applyType!!)
    )

    private fun startDeferredEnterTransition(fragment: ApplyScreeningQuestionsFragment) {
        fragment.startPostponedEnterTransition()
    }

    fun expandBottomSheet(
        fragment: ApplyScreeningQuestionsFragment,
        executeOnFinished: () -> Unit
    ) {
        val animationLength = resourcesRepository.getLong(Dimens.bottom_sheet_expand_button_animation_duration)

        // The views are passed as lambdas, so binding is read only when animateApplyButton calls
        // them.
        defaultAnimatorParams.animateApplyButton(
            { fragment.binding.applyBottomSheetView },
            { fragment.binding.applyButton },
            executeOnFinished,
            expandButtonState,
            animationLength
        )
    }

    fun prepareEnterTransition(fragment: ApplyScreeningQuestionsFragment) {
        // The reset comes first, so the shared-element move starts from the sheet's reset layout.
        fragment.binding.applyBottomSheetView.reset()
        fragment.sharedElementEnterTransition = inflateMoveTransition(fragment.requireContext())
        // Posting delays the start until the view's queue has handled the work already queued,
        // including the reset.
        fragment.binding.applyBottomSheetView.post {
            startDeferredEnterTransition(fragment)
        }
    }

    fun setBottomSheetHeightAndDismiss(fragment: ApplyScreeningQuestionsFragment, height: Int) {
        fragment.binding.applyBottomSheetView.apply {
            // Assigning layoutParams back, rather than only changing height, makes the view
            // request a new layout. The height is in pixels.
            layoutParams = layoutParams.apply { this.height = height }
        }
        // With no activity the height is still set, but nothing is dismissed.
        fragment.activity?.onBackPressed()
    }
}
