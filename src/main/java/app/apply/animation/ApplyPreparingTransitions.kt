/*
 * Ties an activity window shared-element enter transition to a postponed fragment transition for
 * the preparing screen. prepareEnterTransition attaches a one-shot end listener to the window's
 * enter transition, clears the return transition and starts the activity's postponed transition
 * before the next decor draw. prepareButtonForEnter gives the button its apply look and starts the
 * fragment's postponed transition once the button is about to draw. setReturnCallback runs a
 * callback whenever the activity maps exit shared elements. Window transitions here use the
 * framework android.transition types.
 */
package app.apply.animation

import android.transition.Transition
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.core.view.doOnPreDraw
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyPreparingStateFragment

class ApplyPreparingTransitions(
    applyButtonConfig: ApplyButtonConfig,
    applyTypeDetails: SCApplyTypeDetails,
    private val buttonPropertiesApplier: ButtonPropertiesApplier,
) {

    /**
     * Built during construction; a null listing.applyType throws through !!.
     */
    private val buttonState = applyButtonConfig.createApplyButtonProperties(
        applyTypeDetails.listing.applyStatus,
        applyTypeDetails.listing.applyType!!,
        applyTypeDetails.isNative,
        applyButtonConfig.getApplyButtonText(),
        applyButtonConfig.getApplyButtonSubHeader(applyTypeDetails.listing.applyType!!)
    )

    private fun startActivityEnterTransition(fragment: ApplyPreparingStateFragment) {
        fragment.requireActivity().startPostponedEnterTransition()
    }

    private fun startFragmentEnterTransition(fragment: ApplyPreparingStateFragment) {
        fragment.startPostponedEnterTransition()
    }

    fun prepareEnterTransition(
        fragment: ApplyPreparingStateFragment,
        executeOnEnd: () -> Unit
    ) {
        // Without an activity nothing is registered and no postponed transition is started.
        val window = fragment.activity?.window ?: return

        // run the callback once when the enter transition ends
        window.sharedElementEnterTransition?.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}

            override fun onTransitionEnd(transition: Transition) {
                executeOnEnd()
                // Removing itself stops any later run of the same transition object from calling
                // executeOnEnd again.
                window.sharedElementEnterTransition?.removeListener(this)
            }

            override fun onTransitionCancel(transition: Transition) {}

            override fun onTransitionPause(transition: Transition) {}

            override fun onTransitionResume(transition: Transition) {}
        })

        // disable the return transition
        window.sharedElementReturnTransition = null

        // doOnPreDraw fires one time, just before the next draw, so the activity transition starts
        // after the decor view is laid out.
        window.decorView.doOnPreDraw {
            startActivityEnterTransition(fragment)
        }
    }

    fun prepareButtonForEnter(fragment: ApplyPreparingStateFragment) {
        if (fragment.activity != null) {
            buttonPropertiesApplier.applyProperties(fragment.binding.applyButton, buttonState)
            // Waiting for the button's pre-draw lets the applied properties be measured before the
            // fragment transition starts.
            fragment.binding.applyButton.doOnPreDraw {
                startFragmentEnterTransition(fragment)
            }
        }
    }

    fun setReturnCallback(
        fragment: ApplyPreparingStateFragment,
        executeOnReturn: () -> Unit
    ) {
        // This replaces any exit callback already on the activity and is never removed. super is
        // not called, and executeOnReturn runs on every mapping.
        fragment.activity?.setExitSharedElementCallback(
            object : SharedElementCallback() {
                override fun onMapSharedElements(
                    names: MutableList<String>,
                    sharedElements: MutableMap<String, View>
                ) {
                    executeOnReturn()
                }
            }
        )
    }
}
