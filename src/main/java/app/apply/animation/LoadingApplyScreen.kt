package app.apply.animation

import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import applybutton.ApplyButtonProperties
import app.resources12.Dimens
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyLoadingFragment
import transitions.inflateMoveTransition

/**
 * Same flow as the error screen, but reads views straight from the fragment's binding.
 */
internal class LoadingApplyScreen(
    applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    applyBottomSheetViewAnimator: ApplyButtonController,
    applyTypeDetails: SCApplyTypeDetails,
    applyScreenType: ApplyScreenType,
    private val buttonPropertiesApplier: ButtonPropertiesApplier,
    private val buttonPropertiesAnimator: ButtonAnimator
) {
    private val bottomSheetAnimator: ApplyButtonController = applyBottomSheetViewAnimator

    /**
     * Built once at construction, so later changes to the listing's type or status are not picked
     * up by this instance.
     */
    private val expandConfig: ApplyButtonProperties = applyButtonConfig.createApplyButtonProperties(
        adType = applyTypeDetails.listing.type,
        adStatus = applyTypeDetails.listing.status,
        isInternalApply = applyTypeDetails.isNative,
        initialButtonText = applyButtonConfig.getApplyButtonText(),
        initialButtonSubHeaderText = applyButtonConfig.getApplyButtonSubHeader(applyTypeDetails.listing.status)
    )

    private val shrinkConfig: ApplyButtonProperties = applyButtonConfig.createApplyStatusProperties(
        adType = applyTypeDetails.listing.type,
        text = resourcesRepository.getString(applyScreenType.textResId)
    )

    /**
     * The shrink waits for the enter move to end; changing width during the move would fight the
     * transition's bounds animation.
     */
    private fun setupSharedElementTransitions(fragment: ApplyLoadingFragment) {
        fragment.setSharedElementEnterTransition(
            inflateMoveTransition(fragment.requireContext()).apply {
                addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        val enableAnimationDuration = resourcesRepository.getInteger(Dimens.bottom_sheet_shrink_button_animation_duration)
                        // Each call reads binding again, so it needs the fragment's view to still
                        // exist when the transition ends.
                        buttonPropertiesAnimator.animateButton(fragment.binding.applyButton, shrinkConfig.width, enableAnimationDuration)
                        buttonPropertiesApplier.setIconRes(fragment.binding.applyButton, shrinkConfig.iconResId)
                    }
                })
            }
        )
        fragment.setSharedElementReturnTransition(inflateMoveTransition(fragment.requireContext()))
    }

    /**
     * The lambdas defer binding access until the animator runs them, not when this method is
     * called.
     */
    fun animateBottomSheet(fragment: ApplyLoadingFragment, executeOnFinished: () -> Unit) {
        val expandDuration = resourcesRepository.getInteger(Dimens.bottom_sheet_expand_button_animation_duration)
        bottomSheetAnimator.animateApplyButton(
            expandedRoot = { fragment.binding.applyBottomSheetView },
            animatedFab = { fragment.binding.applyButton },
            executeOnFinished = executeOnFinished,
            applyButtonConfig = expandConfig,
            duration = expandDuration
        )
    }

    /**
     * Properties are applied before the postponed enter transition is released; reordering would
     * let the transition capture the old button state.
     */
    fun enterWithExpand(fragment: ApplyLoadingFragment, bottomSheetExpandAction: () -> Unit) {
        setupSharedElementTransitions(fragment)
        bottomSheetExpandAction()
        buttonPropertiesApplier.applyProperties(fragment.binding.applyButton, expandConfig)
        fragment.startPostponedEnterTransition()
    }

    /**
     * Unlike the expand path, this does not release a postponed enter transition.
     */
    fun enterWithShrink(fragment: ApplyLoadingFragment, bottomSheetExpandAction: () -> Unit) {
        setupSharedElementTransitions(fragment)
        bottomSheetExpandAction()
        buttonPropertiesApplier.applyProperties(fragment.binding.applyButton, shrinkConfig)
    }

    fun setExitCallback(fragment: ApplyLoadingFragment) {
        fragment.setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>?,
                sharedElements: MutableMap<String, View>?
            ) {
                super.onMapSharedElements(names, sharedElements)
                // Restore the shrunk button once the exit mapping is done, then detach this callback
                fragment.view?.post {
                    with(fragment.binding) {
                        buttonPropertiesApplier.applyProperties(applyButton, shrinkConfig)
                        applyBottomSheetView.reset()
                    }
                    // Removed so the reset runs once per registration.
                    fragment.setExitSharedElementCallback(null)
                }
            }
        })
    }
}
