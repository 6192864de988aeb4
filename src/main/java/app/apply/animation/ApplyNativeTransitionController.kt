/*
 * Drives the apply button and bottom sheet of the native apply screen around its fragment
 * shared-element transitions. Two button looks are built once at construction: an expanded look
 * from the listing's apply data and a collapsed look built from the screen type's text. On enter,
 * move transitions are installed, the sheet expands, and the button shows the expanded look before
 * the postponed transition is released. When the move ends, the text and icon morph to the
 * collapsed look. register hooks the exit mapping so button and sheet are reset one time, and
 * playExitAnimation animates back toward the expanded look.
 */
package app.apply.animation

import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import app.resources12.Dimens
import app.search.tracking2.inflateMoveTransition
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyNativeFragment

internal class ApplyNativeTransitionController(
    applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    private val defaultAnimatorParams: ApplyButtonController,
    applyTypeDetails: SCApplyTypeDetails,
    applyScreenType: ApplyScreenType,
    private val buttonPropertiesApplier: ButtonPropertiesApplier,
    private val buttonAnimator: ButtonAnimator,
) {
    /**
     * Built during construction, so a null listing.applyType throws a NullPointerException through
     * !! before any method can run. This is the starting look on enter and the target look on
     * exit.
     */
    private val expandButtonState = applyButtonConfig.createApplyButtonProperties(
        applyTypeDetails.listing.applyStatus,
        applyTypeDetails.listing.applyType!!,
        applyTypeDetails.isNative,
        applyButtonConfig.getApplyButtonText(),
        applyButtonConfig.getApplyButtonSubHeader(applyTypeDetails.listing.applyType!!)
    )

    /**
     * Collapsed look, pairing the apply status with the string for applyScreenType.textResId. It
     * is applied when the enter move ends, by restoreEnterState, and after the exit mapping.
     */
    private val collapseButtonState = applyButtonConfig.createApplyStatusProperties(
        applyTypeDetails.listing.applyStatus,
        resourcesRepository.getString(applyScreenType.textResId)
    )

    /**
     * At the end of the enter morph, enabled comes from collapseButtonState.iconEnabled.
     */
    private fun setButtonState(button: MaterialButton, enabled: Boolean) {
        if (enabled) {
            buttonPropertiesApplier.enable(button)
        } else {
            buttonPropertiesApplier.disable(button)
        }
    }

    /**
     * Each call inflates fresh transitions and replaces the ones already on the fragment.
     * playEnterAnimation calls it before startPostponedEnterTransition, so the end listener is
     * attached before the move can run.
     */
    private fun addSharedElementTransitions(fragment: ApplyNativeFragment) {
        fragment.requireContext().let { context ->
            fragment.sharedElementEnterTransition = inflateMoveTransition(context).addListener(
                object : TransitionListenerAdapter() {
                    // The text change uses the shrink duration, not the expand one. The enable or
                    // disable step goes into setTextWithTransition as a lambda, while the icon is
                    // set right away.
                    override fun onTransitionEnd(transition: Transition) {
                        // once the shared element has arrived, morph the button into its collapsed state
                        val duration = resourcesRepository.getLong(Dimens.bottom_sheet_shrink_button_animation_duration)

                        buttonAnimator.setTextWithTransition(
                            fragment.binding.applyButton,
                            collapseButtonState.text,
                            duration,
                            { setButtonState(fragment.binding.applyButton, collapseButtonState.iconEnabled) }
                        )
                        buttonPropertiesApplier.setIconRes(fragment.binding.applyButton, collapseButtonState.iconResId)
                    }
                }
            )
            // The return move has no listener, so going back never morphs the button.
            fragment.sharedElementReturnTransition = inflateMoveTransition(context)
        }
    }

    fun playExitAnimation(
        fragment: ApplyNativeFragment,
        executeOnFinished: () -> Unit
    ) {
        // Uses the expand duration; the enter morph uses the shrink duration instead.
        val animationLength = resourcesRepository.getLong(Dimens.bottom_sheet_expand_button_animation_duration)

        // The views are passed as lambdas, so fragment.binding is read only when
        // animateApplyButton calls them.
        defaultAnimatorParams.animateApplyButton(
            { fragment.binding.applyBottomSheetView },
            { fragment.binding.applyButton },
            executeOnFinished,
            expandButtonState,
            animationLength
        )
    }

    fun playEnterAnimation(
        fragment: ApplyNativeFragment,
        bottomSheetExpandAction: () -> Unit
    ) {
        addSharedElementTransitions(fragment)
        bottomSheetExpandAction()
        buttonPropertiesApplier.applyProperties(fragment.binding.applyButton, expandButtonState)
        // This runs last so the move starts from the expanded look; the end listener then turns it
        // into the collapsed look.
        fragment.startPostponedEnterTransition()
    }

    fun restoreEnterState(
        fragment: ApplyNativeFragment,
        bottomSheetExpandAction: () -> Unit
    ) {
        addSharedElementTransitions(fragment)
        bottomSheetExpandAction()
        // Same setup as playEnterAnimation, but the collapsed look is applied at once and the
        // postponed enter transition is not started here.
        buttonPropertiesApplier.applyProperties(fragment.binding.applyButton, collapseButtonState)
    }

    fun register(fragment: ApplyNativeFragment) {
        val callback = object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                super.onMapSharedElements(names, sharedElements)
                // Posting defers the reset until after the mapping callback returns. If the
                // fragment has no view, no reset happens and the callback stays registered.
                fragment.view?.post {
                    resetAfterExit(fragment)
                }
            }
        }
        fragment.setExitSharedElementCallback(callback)
    }

    private fun resetAfterExit(fragment: ApplyNativeFragment) {
        fragment.binding.run {
            buttonPropertiesApplier.applyProperties(applyButton, collapseButtonState)
            applyBottomSheetView.reset()
        }
        // Clearing the callback limits the reset to one mapping per register call.
        fragment.setExitSharedElementCallback(null)
    }
}
