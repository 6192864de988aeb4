/*
 * Drives the apply button and bottom sheet animation for the error fragment. Two button property
 * sets are built once from the listing's apply status and type, and one of them is applied
 * depending on how the screen is entered. Each entry method first installs shared element enter
 * and return transitions, then runs the caller's expand action and applies the chosen properties.
 * Only the expand path starts the postponed enter transition. When the enter transition ends, the
 * button is animated to half the layout width and given the shrunk icon, while attachEnterCallback
 * sets up a one-shot reset to the shrunk state on exit mapping.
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
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyErrorFragment
import app.search.tracking2.inflateMoveTransition

internal class ErrorApplyScreen(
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
     * Full-size button state. Both `!!` require listing.applyType to be non-null, otherwise
     * constructing this class throws a NullPointerException.
     */
    private val expandConfig: ApplyButtonProperties = applyButtonConfig.createApplyButtonProperties(
        applyTypeDetails.listing.applyStatus,
        applyTypeDetails.listing.applyType!!,
        applyTypeDetails.isNative,
        applyButtonConfig.getApplyButtonText(),
        applyButtonConfig.getApplyButtonSubHeader(applyTypeDetails.listing.applyType!!)
    )

    /**
     * Shrunk state that pairs the apply status with the string for applyScreenType.textResId,
     * resolved once when the object is built.
     */
    private val shrinkConfig: ApplyButtonProperties = applyButtonConfig.createApplyStatusProperties(
        applyTypeDetails.listing.applyStatus,
        resourcesRepository.getString(applyScreenType.textResId)
    )

    private fun setupSharedElementTransitions(fragment: ApplyErrorFragment) {
        fragment.setSharedElementEnterTransition(
            inflateMoveTransition(fragment.requireContext()).apply {
                addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        // The duration is read when the transition ends, not when the transition
                        // is set up.
                        val enableAnimationDuration = resourcesRepository.getLong(Dimens.bottom_sheet_shrink_button_animation_duration)
                        fragment.withBinding { applyButton }.let {
                            // The target width is half the container, so a 600 px
                            // applyButtonLayout gives a 300 px button.
                            buttonAnimator.animateWidth(it, fragment.withBinding { applyButtonLayout }.width / 2, shrinkConfig.iconEnabled, enableAnimationDuration)
                            buttonPropertiesApplier.setIconRes(it, shrinkConfig.iconResId)
                        }
                    }
                })
            }
        )
        // The return transition is a plain move with no listener, so going back does not shrink
        // the button.
        fragment.setSharedElementReturnTransition(inflateMoveTransition(fragment.requireContext()))
    }

    fun expandBottomSheet(fragment: ApplyErrorFragment, executeOnFinished: () -> Unit) {
        val expandDuration = resourcesRepository.getLong(Dimens.bottom_sheet_expand_button_animation_duration)
        // The views are passed as lambdas, so they are looked up only when the animator calls
        // them.
        bottomSheetAnimator.animateApplyButton(
            { fragment.withBinding { applyBottomSheetView } },
            { fragment.withBinding { applyButton } },
            executeOnFinished,
            expandConfig,
            expandDuration
        )
    }

    fun enterWithExpand(fragment: ApplyErrorFragment, bottomSheetExpandAction: () -> Unit) {
        setupSharedElementTransitions(fragment)
        bottomSheetExpandAction()
        buttonPropertiesApplier.applyProperties(fragment.withBinding { applyButton }, expandConfig)
        // Only this entry path starts the postponed enter transition.
        fragment.startPostponedEnterTransition()
    }

    fun enterWithShrink(fragment: ApplyErrorFragment, bottomSheetExpandAction: () -> Unit) {
        setupSharedElementTransitions(fragment)
        bottomSheetExpandAction()
        buttonPropertiesApplier.applyProperties(fragment.withBinding { applyButton }, shrinkConfig)
    }

    fun attachEnterCallback(fragment: ApplyErrorFragment) {
        fragment.setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>?,
                sharedElements: MutableMap<String, View>?
            ) {
                // If the fragment has no view at this point, the reset below is never posted and
                // this callback stays registered.
                super.onMapSharedElements(names, sharedElements)
                // Restore the shrunk button once the exit mapping is done, then detach this callback
                fragment.view?.post {
                    fragment.withBinding {
                        buttonPropertiesApplier.applyProperties(applyButton, shrinkConfig)
                        applyBottomSheetView.reset()
                    }
                    // Clearing the callback limits the reset to this single exit mapping.
                    fragment.setExitSharedElementCallback(null)
                }
            }
        })
    }
}
