/*
 * Drives the web apply button through its shared-element enter, a shrink to half width, and an
 * expansion back when the sheet is hidden. Two property sets are fixed at construction:
 * startProperties from the listing's apply type and endProperties from the apply status plus the
 * screen type's text. showBottomSheet applies start properties and starts the postponed enter, and
 * when that transition ends the button shrinks to end properties. restoreBottomSheet jumps
 * straight to the end properties at half width.
 */
package app.apply.animation

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import app.resources12.Dimens
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyWebViewFragment
import app.search.tracking2.inflateMoveTransition

@Suppress("TooManyFunctions")
internal class ApplyWebButtonController(
    applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    private val applyTypeDetails: SCApplyTypeDetails,
    private val applyScreenType: ApplyScreenType,
    private val buttonPropertiesApplier: ButtonPropertiesApplier,
    private val buttonAnimator: ButtonAnimator
) {
    /**
     * Built once, and listing.applyType must be non-null here or construction throws a
     * NullPointerException.
     */
    private val startProperties =
        with(applyTypeDetails) {
            applyButtonConfig.createApplyButtonProperties(
                listing.applyStatus,
                listing.applyType!!,
                isNative,
                applyButtonConfig.getApplyButtonText(),
                applyButtonConfig.getApplyButtonSubHeader(listing.applyType!!)
            )
        }
    /**
     * The shrunk button's text comes from applyScreenType, resolved to a string through the
     * resources repository.
     */
    private val endProperties =
        with(applyTypeDetails) {
            applyButtonConfig.createApplyStatusProperties(
                listing.applyStatus,
                resourcesRepository.getString(applyScreenType.textResId)
            )
        }

    private fun shrinkButton(button: MaterialButton, view: View) {
        // Internal web details keep the full-width start state, so no shrink happens for them.
        if (applyTypeDetails is SCWebApplyTypeDetails.Internal) return
        val duration = resourcesRepository.getLong(Dimens.bottom_sheet_shrink_button_animation_duration)
        buttonAnimator.setTextWithTransition(button, endProperties.text, duration)
        // The target is half of the passed layout's width, so for example a 1080 px layout gives a
        // 540 px container. The enabled state follows endProperties.iconEnabled.
        buttonAnimator.animateWidth(button, view.getWidth() / 2, endProperties.iconEnabled, duration)
        buttonPropertiesApplier.setIconRes(button, endProperties.iconResId)
    }

    private fun expandButton(
        button: MaterialButton,
        component: ApplyBottomSheetComponent,
        executeOnFinished: () -> Unit
    ) {
        val duration = resourcesRepository.getLong(Dimens.bottom_sheet_expand_button_animation_duration)
        // Width grows back to the component's full width at once. Text and icon switch only after
        // the sheet finishes expanding, and executeOnFinished waits for the text transition to
        // end.
        buttonAnimator.animateWidth(button, component.getWidth(), endProperties.iconEnabled, duration)
        component.expand {
            buttonAnimator.setTextWithTransition(button, startProperties.text, duration, executeOnFinished)
            buttonPropertiesApplier.setIconRes(button, startProperties.iconResId)
        }
    }

    private fun showBottomSheet(component: ApplyBottomSheetComponent, action: () -> Unit) {
        component.expand(action)
    }

    private fun setupSharedTransitions(fragment: ApplyWebViewFragment) {
        with(fragment) {
            // The shrink is hooked to the end of the enter transition, so the button changes only
            // after the shared element has moved into place.
            sharedElementEnterTransition = inflateMoveTransition(requireContext())
                .addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        with(binding) {
                            shrinkButton(applyButton, applyButtonLayout)
                        }
                    }
                })
            sharedElementReturnTransition = inflateMoveTransition(requireContext())
        }
    }

    private fun offsetByOuterHeight(button: MaterialButton) {
        // Only INTERNAL screens push the container down by its full height plus margins.
        if (applyScreenType == ApplyScreenType.INTERNAL) {
            buttonPropertiesApplier.setContainerTranslationY(button, buttonPropertiesApplier.getOuterHeight(button))
        }
    }

    fun hideBottomSheet(fragment: ApplyWebViewFragment, executeOnFinished: () -> Unit) {
        with(fragment) {
            when (applyTypeDetails) {
                is SCWebApplyTypeDetails.External -> {
                    with(binding) {
                        // External details animate the button back to full width and start text
                        // before the callback, while every other type only expands the sheet.
                        expandButton(applyButton, applyBottomSheetView, executeOnFinished)
                    }
                }
                else -> showBottomSheet(binding.applyBottomSheetView, executeOnFinished)
            }
        }
    }

    fun showBottomSheet(fragment: ApplyWebViewFragment, bottomSheetExpandAction: () -> Unit) {
        setupSharedTransitions(fragment)
        bottomSheetExpandAction()
        offsetByOuterHeight(fragment.binding.applyButton)
        buttonPropertiesApplier.applyProperties(fragment.binding.applyButton, startProperties)
        fragment.startPostponedEnterTransition()
    }

    fun restoreBottomSheet(fragment: ApplyWebViewFragment, bottomSheetExpandAction: () -> Unit) {
        setupSharedTransitions(fragment)
        bottomSheetExpandAction()
        with(fragment.binding) {
            offsetByOuterHeight(applyButton)
            buttonPropertiesApplier.applyProperties(applyButton, endProperties)
            // The width is read in a pre-draw pass because the parent layout has no measured width
            // before layout. Half that width matches the shrunk state.
            OneShotPreDrawListener.add(applyFragmentParentLayout) {
                buttonPropertiesApplier.setContainerWidth(applyButton, applyFragmentParentLayout.width / 2)
            }
        }
    }
}
