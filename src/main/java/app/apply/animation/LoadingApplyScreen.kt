/*
 * Runs the apply button and bottom sheet animation for the loading fragment, reaching its views
 * through fragment.binding. Expanded and shrunk button property sets are computed once from the
 * listing's apply status, apply type and the screen type's text. animateEnter and restoreEnter
 * both install the shared element transitions and run the caller's expand action. They then apply
 * the expanded or the shrunk properties respectively, and only animateEnter starts the postponed
 * enter transition. At the end of the enter transition the button narrows to half its layout's
 * width with the shrunk icon, and prepareExit arranges a one-time return to the shrunk state
 * during exit mapping.
 */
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
import app.search.tracking2.inflateMoveTransition

internal class LoadingApplyScreen(
    applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    defaultAnimatorParams: ApplyButtonController,
    applyTypeDetails: SCApplyTypeDetails,
    applyScreenType: ApplyScreenType,
    private val buttonPropertiesApplier: ButtonPropertiesApplier,
    private val buttonAnimator: ButtonAnimator
) {
    private val bottomSheetAnimator: ApplyButtonController = defaultAnimatorParams

    /**
     * Expanded state. A null listing.applyType makes either `!!` throw during construction.
     */
    private val expandConfig: ApplyButtonProperties = applyButtonConfig.createApplyButtonProperties(
        applyTypeDetails.listing.applyStatus,
        applyTypeDetails.listing.applyType!!,
        applyTypeDetails.isNative,
        applyButtonConfig.getApplyButtonText(),
        applyButtonConfig.getApplyButtonSubHeader(applyTypeDetails.listing.applyType!!)
    )

    /**
     * Shrunk state, built from the apply status and the resolved text of
     * applyScreenType.textResId.
     */
    private val shrinkConfig: ApplyButtonProperties = applyButtonConfig.createApplyStatusProperties(
        applyTypeDetails.listing.applyStatus,
        resourcesRepository.getString(applyScreenType.textResId)
    )

    private fun setupSharedElementTransitions(fragment: ApplyLoadingFragment) {
        fragment.setSharedElementEnterTransition(
            inflateMoveTransition(fragment.requireContext()).apply {
                addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        // The shrink duration is fetched when the transition finishes, not ahead
                        // of time.
                        val enableAnimationDuration = resourcesRepository.getLong(Dimens.bottom_sheet_shrink_button_animation_duration)
                        // The button animates to half of applyButtonLayout's current width. For
                        // example, a 480 px layout gives a 240 px target.
                        buttonAnimator.animateWidth(fragment.binding.applyButton, fragment.binding.applyButtonLayout.width / 2, shrinkConfig.iconEnabled, enableAnimationDuration)
                        buttonPropertiesApplier.setIconRes(fragment.binding.applyButton, shrinkConfig.iconResId)
                    }
                })
            }
        )
        // The return transition has no end listener, so returning leaves the button width alone.
        fragment.setSharedElementReturnTransition(inflateMoveTransition(fragment.requireContext()))
    }

    fun expandBottomSheet(fragment: ApplyLoadingFragment, executeOnFinished: () -> Unit) {
        val expandDuration = resourcesRepository.getLong(Dimens.bottom_sheet_expand_button_animation_duration)
        // The lambdas defer reading the binding until the animator calls them.
        bottomSheetAnimator.animateApplyButton(
            { fragment.binding.applyBottomSheetView },
            { fragment.binding.applyButton },
            executeOnFinished,
            expandConfig,
            expandDuration
        )
    }

    fun animateEnter(fragment: ApplyLoadingFragment, bottomSheetExpandAction: () -> Unit) {
        setupSharedElementTransitions(fragment)
        bottomSheetExpandAction()
        buttonPropertiesApplier.applyProperties(fragment.binding.applyButton, expandConfig)
        // The enter transition is resumed here only, and restoreEnter leaves it untouched.
        fragment.startPostponedEnterTransition()
    }

    fun restoreEnter(fragment: ApplyLoadingFragment, bottomSheetExpandAction: () -> Unit) {
        setupSharedElementTransitions(fragment)
        bottomSheetExpandAction()
        buttonPropertiesApplier.applyProperties(fragment.binding.applyButton, shrinkConfig)
    }

    fun prepareExit(fragment: ApplyLoadingFragment) {
        fragment.setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>?,
                sharedElements: MutableMap<String, View>?
            ) {
                // The reset is posted only when fragment.view is non-null. Otherwise it never runs
                // and the callback is not removed.
                super.onMapSharedElements(names, sharedElements)
                // Restore the shrunk button once the exit mapping is done, then detach this callback
                fragment.view?.post {
                    with(fragment.binding) {
                        buttonPropertiesApplier.applyProperties(applyButton, shrinkConfig)
                        applyBottomSheetView.reset()
                    }
                    // Removing the callback after the reset keeps later exit mappings from
                    // repeating it.
                    fragment.setExitSharedElementCallback(null)
                }
            }
        })
    }
}
